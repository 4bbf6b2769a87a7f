/*
 * Opens the settings dialog from the Me tab and flips each of its chip switches once. After each
 * flip it checks the stored value, the value read back through SettingsPrefs and the change
 * notices sent to SettingsNotifier. A fresh install and emptied preferences give known starting
 * states. After the loop it opens the theme colour chooser and builds a BrowserView to see the
 * flipped values reach its WebSettings.
 */
package app.settings;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;
import com.alsano.secure.fast.browser.start.StartTestSupport;
import com.alsano.secure.fast.browser.ui.me.MeFragment;
import com.alsano.secure.fast.browser.ui.me.MeTabTest;
import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.bookmark.UiTestSupport;
import app.dialog3.ThemeDialog;
import app.util.SettingsPrefs;
import settings.SettingsNotifier;

/**
 * The browser settings dialog of the Me tab: each switch is stored under its key and read back, and
 * the theme colour card opens the colour chooser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SettingsDialogTest {
    private ActivityController<MainActivity> controller;

    /** Closes what the test opened, so that no screen of it follows the theme in later tests. */
    @After
    public void tearDown() {
        // Pause, stop and destroy run in lifecycle order before the database is closed.
        controller.pause().stop().destroy();
        app.bookmark.UiTestSupport.closeDatabase();
    }

    /**
     * Each key is both a preference name and, parsed as an int, the id of its chip in the dialog.
     */
    private static final String[] KEYS = {"495454", "746758", "476836", "873937", "932938", "8984790",
            "3874946", "408954", "189783", "254873", "359474", "984372"};

    @Test
    public void eachSwitchIsStoredUnderItsKeyAndReadBackByTheBrowser() {
        StartTestSupport.freshInstall();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SharedPreferences prefs = activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE);
        // The "sp_app" preferences are cleared after the activity is built, so every switch starts
        // from its default.
        prefs.edit().clear().commit();
        MeFragment me = MeTabTest.openMe(activity);
        me.binding.multiCard.performClick();
        idle();
        SettingsDialogFragment dialog = (SettingsDialogFragment) me.getChildFragmentManager().findFragmentByTag("custom");
        UiTestSupport.layout(dialog.requireDialog().getWindow().getDecorView());
        List<Integer> changes = new ArrayList<>();
        SettingsNotifier.Listener listener = (kind, context) -> changes.add(kind);
        // The listener list is static and shared, so the finally block removes this listener even
        // when an assertion fails.
        SettingsNotifier.listeners.add(listener);
        try {
            for (String key : KEYS) {
                boolean before = SettingsPrefs.isEnabled(activity, key);
                Chip chip = dialog.requireDialog().findViewById(Integer.parseInt(key));
                assertNotNull(key, chip);
                // Before the click, the chip's checked state has to match what SettingsPrefs
                // reports.
                assertEquals(key, before, chip.isChecked());
                chip.performClick();
                // Reading with the old value as the default means a click that stored nothing
                // fails here.
                assertEquals(key, !before, prefs.getBoolean(key, before));
                assertEquals(key, !before, SettingsPrefs.isEnabled(activity, key));
                // This one switch also shows the restart toast after its click.
                if (key.equals("476836")) {
                    assertEquals(activity.getString(R.string.restart_browser), ShadowToast.getTextOfLatestToast());
                }
            }
        } finally {
            SettingsNotifier.listeners.remove(listener);
        }
        // Every click sends exactly one change notice, and the first one carries kind 2.
        assertEquals(KEYS.length, changes.size());
        assertEquals(Integer.valueOf(2), changes.get(0));
        dialog.requireDialog().findViewById(R.id.theme_color_card).performClick();
        idle();
        // The colour chooser is added to the activity's fragment manager, not to the Me
        // fragment's.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ThemeDialog));
        // A new BrowserView reads the preferences as the loop left them: starting from defaults,
        // one click each left JavaScript off, DOM storage off and network images blocked.
        WebSettings browser = new BrowserView(activity).getSettings();
        assertFalse(browser.getJavaScriptEnabled());
        assertFalse(browser.getDomStorageEnabled());
        assertTrue(browser.getBlockNetworkImage());
    }
}
