/*
 * Opens the settings screen as Home's settings button does, then taps the dark and the light card
 * and checks the stored theme value, the shared theme state, the screen's background and the
 * contrast of a card label. Robolectric records the start but does not launch the activity, so the
 * recorded intent is used to build SettingsActivity. tearDown destroys the settings screen first
 * and the shell after it.
 */
package com.alsano.secure.fast.browser.ui.me;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.start.StartTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.data.AppPreferences;
import theme.DarkThemeState;
import theme.ViewModelFactory;
import themebase.ActivityNetworkLocationBinding;

/** The theme screen, opened from Home's settings button, stores light or dark and switches to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ThemeSettingsTest {
    private ActivityController<MainActivity> shell;
    private ActivityController<SettingsActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shell.pause().stop().destroy();
        app.bookmark.UiTestSupport.closeDatabase();
    }

    @Test
    public void lightAndDarkAreStoredAndApplied() {
        StartTestSupport.freshInstall();
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        shell.get().findViewById(R.id.settings_button).performClick();
        // The settings button starts the screen for a result, so the intent is read from the
        // for-result queue.
        Intent intent = shadowOf(shell.get()).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity activity = controller.get();

        // The dark card stores 1, sets the shared state to DarkThemeState and paints the layout
        // with dark_background.
        activity.binding.darkTheme.performClick();
        idle();
        assertEquals(1, AppPreferences.getInstance().getInt("key_current_theme"));
        assertTrue(ActivityNetworkLocationBinding.state.getValue() instanceof DarkThemeState);
        // The cast expects the background to be a plain ColorDrawable and fails on any other
        // drawable.
        assertEquals(ContextCompat.getColor(activity, R.color.dark_background),
                ((ColorDrawable) activity.binding.settingsLayout.getBackground()).getColor());
        // the labels read on the dark cards as on the light ones
        TextView label = activity.findViewById(R.id.dark_theme_text);
        // ColorUtils computes the contrast ratio between the label's text and the dark card's
        // background, and 3:1 is the lowest ratio accepted.
        assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(),
                activity.binding.darkTheme.getCardBackgroundColor().getDefaultColor()) >= 3);

        activity.binding.lightTheme.performClick();
        idle();
        assertEquals(0, AppPreferences.getInstance().getInt("key_current_theme"));
        // The light card stores 0, and the shared state then holds a ViewModelFactory instance.
        assertTrue(ActivityNetworkLocationBinding.state.getValue() instanceof ViewModelFactory);
        assertEquals(ContextCompat.getColor(activity, R.color.light_background),
                ((ColorDrawable) activity.binding.settingsLayout.getBackground()).getColor());
        // After the switch back to light, the same label is checked again against the dark card.
        assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(),
                activity.binding.darkTheme.getCardBackgroundColor().getDefaultColor()) >= 3);
    }
}
