/*
 * Only afterTextChanged acts, storing the trimmed text unvalidated, so emptying the field stores
 * an empty string; the other two callbacks do nothing.
 */
package app.debug.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.AppPreferences;

public final class UserOperatorTextWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable s) {
        // 用户自己填写运营商,debug使用
        AppPreferences.putSecureString("key_user_operator_test",s.toString().trim());
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4){
    }

    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4){
    }
}
