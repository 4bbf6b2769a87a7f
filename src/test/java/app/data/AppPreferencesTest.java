package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Before
    public void setUp() {
        // Set before getInstance so that the store is built on this test's application.
        AppContext.application = RuntimeEnvironment.getApplication();
        // commit rather than apply, so that the clear is written before the test reads.
        AppPreferences.getInstance().preferences.edit().clear().commit();
    }

    @Test
    public void aValueWrittenThroughOneHelperIsReadThroughTheOthers() {
        // The Me tab stores the theme through the instance; screens read it back both ways.
        AppPreferences.getInstance().putInt(1, "key_current_theme");
        assertEquals(1, AppPreferences.getInt("key_current_theme", 0));
        assertEquals(1, AppPreferences.get().getInt("key_current_theme"));
        // The config loader stores key_min_version; the splash reads it through PrefUtils.
        AppPreferences.putInt("key_min_version", 7);
        assertEquals(7, AppPreferences.getInt("key_min_version", -1));
        // The privacy consent is written through preferences and read through prefs.
        AppPreferences.getInstance().preferences.edit().putBoolean("key_agree_privacy", true).apply();
        assertTrue(AppPreferences.instance().getPrefs().getBoolean("key_agree_privacy", false));
        // The ad network is stored as a secure string and read as a plain one.
        AppPreferences.putSecureString("key_ad_network", "organic");
        assertEquals("organic", AppPreferences.getString("key_ad_network", ""));
    }

    @Test
    public void missingKeysReadAsTheDefaultsTheCallersCountOn() {
        // The open count starts from 0 and the theme from 0 (light).
        assertEquals(0, AppPreferences.getInstance().getInt("key_browser_open_count"));
        // With no default given, a missing boolean reads as false.
        assertFalse(AppPreferences.getBoolean("key_cs"));
        // A missing key returns the default that is passed in, here true.
        assertTrue(AppPreferences.getBooleanOrDefault("pref_config_first_init_key_6", true));
        assertEquals(-1L, AppPreferences.getLong("key_last_ads_request_ms", -1L));
    }

    @Test
    public void secureStringsAreKeptInTheSettingsStoreFile() {
        // The app-list screen writes the list as a secure string and clears it through the store.
        AppPreferences.putSecureString("key_allow_app_list_1", "a,b,");
        assertEquals("a,b,", SettingsStore.getInstance().preferences.getString("key_allow_app_list_1", ""));
        // Removing the key through the store's own preferences also clears what getSecureString
        // reads, showing that both use the same file.
        SettingsStore.getInstance().preferences.edit().remove("key_allow_app_list_1").apply();
        assertEquals("", AppPreferences.getSecureString("key_allow_app_list_1", ""));
    }
}
