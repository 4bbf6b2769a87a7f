/*
 * Stores the trimmed field text under key_user_as_test on each edit, with no validation; emptying
 * the field stores an empty string.
 */
package app.debug.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.AppPreferences;

public final class UserAsTextWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable s) {
        AppPreferences.putSecureString("key_user_as_test", s.toString().trim());
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4){
    }

    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4){
    }
}
