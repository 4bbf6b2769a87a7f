/*
 * Writes the toggle's checked state to the boolean preference key_enable_test_p each time it
 * changes.
 */
package app.debug.ui;

import android.widget.CompoundButton;

import app.data.AppPreferences;

public final class TestPCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked){
        AppPreferences.putBoolean("key_enable_test_p", isChecked);

    }
}
