/*
 * Turns the fixed-IP preference on or off from a toggle, but will not turn it on while no address
 * is stored, and points the user at the activity's IP field instead.
 */
package app.debug.ui;

import android.text.TextUtils;
import android.widget.CompoundButton;

import app.data.AppPreferences;

import com.alsano.secure.fast.browser.union.info.DidInfoActivity;

public final class FixIpCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DidInfoActivity activity;

    public FixIpCheckListener(DidInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked){
        DidInfoActivity didInfoActivity = this.activity;
        // 强制绑定IP
        String fixIp = AppPreferences.getSecureString("key_fix_ip","");
        // It checks the stored address, which FixIpTextWatcher writes only for text it accepts as
        // IPv4, not the field's current text; when that store is empty, key_enable_fix_ip is left
        // unchanged.
        if (isChecked) {
            if (!TextUtils.isEmpty(fixIp)) {
                AppPreferences.putBoolean("key_enable_fix_ip", true);
            } else {
                didInfoActivity.fixIpEdit.setError("Please input ip");
                didInfoActivity.fixIpEdit.requestFocus();
            }
        } else {
            AppPreferences.putBoolean("key_enable_fix_ip", false);
        }
    }
}
