package androidx.webkit;

import android.os.Build;

/**
 * Stand-in for androidx.webkit's WebViewFeature (androidx.webkit is not served): tells whether a
 * web view feature can be used. Only forced dark is asked for; the framework has it from Android 10.
 */
public final class WebViewFeature {
    public static final String FORCE_DARK = "FORCE_DARK";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return FORCE_DARK.equals(feature) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
