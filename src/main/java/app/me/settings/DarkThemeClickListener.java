/*
 * Handles a click on the dark theme option. It first stores theme value 1 under key_current_theme,
 * then asks ActivityNetworkLocationBinding.switchTheme to apply a DarkThemeState, passing the
 * clicked view.
 */
package app.me.settings;

import com.alsano.secure.fast.browser.ui.me.SettingsActivity;

import themebase.ActivityNetworkLocationBinding;

import theme.DarkThemeState;

import app.data.AppPreferences;

public final class DarkThemeClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(android.view.View it) {

        int primaryColorResourceId = SettingsActivity.INITIAL_VALUE;

        AppPreferences.getInstance()
                .putInt(1, "key_current_theme");

        ActivityNetworkLocationBinding.switchTheme(ActivityNetworkLocationBinding.instance, new DarkThemeState(),
                it);
    }
}
