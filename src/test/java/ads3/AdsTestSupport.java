/*
 * Resets the shared static state of the ads layer and stores an ads config built from JSON
 * fragments, so each test sees only its own places. A test calls setUp with strings from place,
 * each holding strings from source, then drives the ads code and reads what Loaded and Shown were
 * told; idle runs the main looper's pending work.
 */
package ads3;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import a8.AdRequest;
import app.ads.fullscreen.BaseAd;
import app.ads6.AdCallback;
import app.ads6.AdLoadCallback;
import app.data.AppPreferences;
import app.util2.AdsPrefs;
import app.util2.AppHolder;
import report.ReportSender;

/**
 * Sets the ads layer up as the app does at start, on an ads config of the test's own, and records
 * what its callbacks are told.
 */
public final class AdsTestSupport {

    public static void setUp(String... places) {
        AppHolder.app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the cleared values are gone before anything reads them.
        AppPreferences.store.preferences.edit().clear().commit();
        AdsPrefs.cache.clear();
        // For example setUp(place("home", 11, source("admob", "adv_nav", "h1"))) stores a config
        // whose places array holds one home place with one admob source.
        AdsPrefs.getInstance().prefs.edit().putString("key_ads_config_s1",
                "{\"adNetwork\": \"admob\", \"sampleMode\": 0, \"places\": [" + String.join(",", places) + "]}").commit();
        AdManager.instance = null;
        AdRequest.noFillUnitIds.clear();
        ReportSender.sent.clear();
    }

    public static String place(String id, int style, String... sources) {
        return "{\"placeId\": \"" + id + "\", \"status\": 1, \"style\": " + style + ", \"skipCountDown\": 2,"
                + " \"skipBackgroundColor\": \"#99000000\", \"closeColor\": \"#99000000\", \"adSources\": ["
                + String.join(",", sources) + "]}";
    }

    /**
     * The unit serves as both sourceId and placementId, and every source gets floor "0" and status
     * 1.
     */
    public static String source(String network, String type, String unit) {
        return "{\"sourceId\": \"" + unit + "\", \"adNetwork\": \"" + network + "\", \"type\": \"" + type
                + "\", \"placementId\": \"" + unit + "\", \"floor\": \"0\", \"status\": 1, \"style\": \"full\"}";
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the last load result or failure code; its fields stay at their defaults until a
     * callback arrives.
     */
    public static final class Loaded implements AdLoadCallback {
        public BaseAd ad;
        public boolean fromCache;
        public String error;

        @Override
        public void onResult(BaseAd ad, boolean fromCache) {
            this.ad = ad;
            this.fromCache = fromCache;
        }

        @Override
        public void onFailure(String errorCode) {
            error = errorCode;
        }
    }

    public static final class Shown implements AdCallback {
        public boolean shown;
        public boolean closed;
        public String error;

        @Override
        public void onLoaded() {
            shown = true;
        }

        @Override
        public void onError(String errorCode) {
            error = errorCode;
        }

        @Override
        public void onAdClosed() {
            closed = true;
        }
    }
}
