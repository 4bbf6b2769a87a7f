package androidx.webkit;

import android.webkit.WebSettings;

/**
 * Stand-in for androidx.webkit's WebSettingsCompat (androidx.webkit is not served): sets forced dark
 * through the framework's own setting (Android 10 and later; callers check WebViewFeature first).
 */
public final class WebSettingsCompat {
    public static final int FORCE_DARK_OFF = WebSettings.FORCE_DARK_OFF;
    public static final int FORCE_DARK_ON = WebSettings.FORCE_DARK_ON;

    private WebSettingsCompat() {
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        settings.setForceDark(forceDarkMode);
    }
}
