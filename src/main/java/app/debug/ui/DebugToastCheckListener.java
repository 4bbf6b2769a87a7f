/*
 * Writes the toggle's checked state to the boolean preference key_show_debug_toast_5 each time it
 * changes.
 */
package app.debug.ui;

import android.widget.CompoundButton;

import app.data.AppPreferences;

public final class DebugToastCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked){
        AppPreferences.putBoolean("key_show_debug_toast_5", isChecked);
    }
}
