/*
 * Handles a click on the light theme option. It first stores theme value 0 under
 * key_current_theme, then asks ActivityNetworkLocationBinding.switchTheme to apply a
 * ViewModelFactory, passing the clicked view.
 */
package app.me.settings;

import com.alsano.secure.fast.browser.ui.me.SettingsActivity;

import themebase.ActivityNetworkLocationBinding;

import theme.ViewModelFactory;

import app.data.AppPreferences;

public final class LightThemeClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(android.view.View it) {

        int primaryColorResourceId = SettingsActivity.INITIAL_VALUE;

        AppPreferences.getInstance().putInt(0, "key_current_theme");

        ActivityNetworkLocationBinding.switchTheme(ActivityNetworkLocationBinding.instance, new ViewModelFactory(),
                it);

    }
}
