/*
 * Writes the toggle's checked state to the boolean preference key_proxy_allow each time it
 * changes.
 */
package app.debug.ui;

import android.widget.CompoundButton;

import app.data.AppPreferences;

public final class ProxyAllowCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked){
        AppPreferences.putBoolean("key_proxy_allow", isChecked);
    }
}
