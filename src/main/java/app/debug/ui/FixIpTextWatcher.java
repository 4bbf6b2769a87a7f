/*
 * Saves the trimmed field text as key_fix_ip only when it passes the IPv4 check; otherwise nothing
 * is written and the last accepted address stays stored.
 */
package app.debug.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.tasks.SharedHelpers;

import app.data.AppPreferences;

public final class FixIpTextWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable s) {
        String trim = s.toString().trim();
        if (SharedHelpers.isIpv4Address(trim)) {
            AppPreferences.putSecureString("key_fix_ip", trim);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4){
    }

    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4){
    }
}
