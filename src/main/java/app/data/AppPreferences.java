/*
 * Gives screens one SharedPreferences file through a lazily built singleton and through static
 * getters and setters. Both paths use store.preferences, taken from SettingsStore.getInstance()
 * when the class loads, so a value written one way reads back the other way. Each write calls
 * edit().apply(), which changes the in-memory values at once, saves to disk in the background and
 * reports no failure.
 */
package app.data;

import android.content.SharedPreferences;

/**
 * The app's settings, kept in SettingsStore's "my_app_settings" file. Screens reach the same file
 * through the static helpers and through the one instance (its preferences, or getInt/putInt with
 * the value first). The "secure" strings are stored as they are given, in the same file.
 */
public final class AppPreferences {
    private static AppPreferences instance;

    public static final SettingsStore store = SettingsStore.getInstance();

    public final SharedPreferences preferences;

    private AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * synchronized stops two threads that call this first from building two instances. Every later
     * call returns the same object, which wraps store.preferences.
     */
    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences(store.preferences);
        }
        return instance;
    }

    public static AppPreferences instance() {
        return getInstance();
    }

    public static AppPreferences get() {
        return getInstance();
    }

    public SharedPreferences getPrefs() {
        return preferences;
    }

    /**
     * A missing key reads as 0.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * The value comes before the key, the reverse of the static putInt(String, int). Swapping the
     * argument types therefore calls the other method, though both write the same file.
     */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Uses the same keys as getString, so a key written by putString is returned here too.
     */
    public static String getSecureString(String key, String def) {
        return store.preferences.getString(key, def);
    }

    public static void putSecureString(String key, String value) {
        store.preferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        return store.preferences.getString(key, def);
    }

    public static void putString(String key, String value) {
        store.preferences.edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(String key) {
        return store.preferences.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return store.preferences.getBoolean(key, def);
    }

    /**
     * Same read as getBoolean(key, def).
     */
    public static boolean getBooleanOrDefault(String key, boolean def) {
        return store.preferences.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        store.preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return store.preferences.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        store.preferences.edit().putInt(key, value).apply();
    }

    /**
     * Only forwards to putInt(String, int).
     */
    public static void putInt2(String key, int value) {
        putInt(key, value);
    }

    public static long getLong(String key, long def) {
        return store.preferences.getLong(key, def);
    }

    public static void putLong(String key, long value) {
        store.preferences.edit().putLong(key, value).apply();
    }

    public static void putLong2(String key, long value) {
        putLong(key, value);
    }
}
