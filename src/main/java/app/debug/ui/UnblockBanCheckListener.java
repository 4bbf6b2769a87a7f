/*
 * Writes the toggle's checked state to the boolean preference key_unblock_ban each time it
 * changes.
 */
package app.debug.ui;

import android.widget.CompoundButton;

import app.data.AppPreferences;

public final class UnblockBanCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked){
        AppPreferences.putBoolean("key_unblock_ban", isChecked);
    }
}
