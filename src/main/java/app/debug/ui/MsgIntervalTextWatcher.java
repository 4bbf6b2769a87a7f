/*
 * Stores the field as the integer key_show_msg_interval_debug on each edit: " 30 " stores 30 and
 * empty text stores -1, while text that Integer.parseInt rejects, such as "abc" or "9999999999",
 * is caught and stores nothing.
 */
package app.debug.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.data.AppPreferences;

public final class MsgIntervalTextWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable s){
        try {
            String trim = s.toString().trim();
            if (!TextUtils.isEmpty(trim))
                AppPreferences.putInt("key_show_msg_interval_debug", Integer.parseInt(trim));
            else AppPreferences.putInt("key_show_msg_interval_debug", -1);
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4){
    }

    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4){
    }
}
