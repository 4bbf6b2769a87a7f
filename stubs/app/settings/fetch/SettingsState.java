package app.settings.fetch;

/**
 * Stand-in for the Facebook SDK's automatic advanced matching switch (not served): enabled once
 * the app settings were fetched.
 */
public final class SettingsState {
    public static boolean enabled;

    private SettingsState() {
    }
}
