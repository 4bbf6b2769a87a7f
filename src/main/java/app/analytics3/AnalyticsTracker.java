/*
 * Sends named Firebase Analytics events, adding device and network details to each event's bundle
 * before logging it. logSimpleEvent starts from an empty bundle and passes it to logEvent, so both
 * paths attach the same six fields.
 */
package app.analytics3;

import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.AdUtils;

import util.AppContext;

public final class AnalyticsTracker {

    /**
     * Global switch read on every call; when false, logEvent returns without touching the bundle
     * or Firebase.
     */
    public static boolean enabled = true;

    public static void logEvent(Bundle bundle, String id) {
        try {
            if (enabled) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get());

                String country = AdUtils.getUserCountry();
                String language = AppContext.get().getResources().getConfiguration().locale.getLanguage();
                String isp = AdUtils.getOrgName();
                String carrier = AdUtils.getCarrierName();
                String network = AdUtils.getNetworkType();
                String sdk = String.valueOf(Build.VERSION.SDK_INT);

                // These keys overwrite any values with the same names that the caller already put
                // in its bundle, which is changed in place.
                bundle.putString("country", country);
                bundle.putString("lang", language);
                bundle.putString("isp", isp);
                bundle.putString("carrier", carrier);
                bundle.putString("network", network);
                bundle.putString("sdk", sdk);

                firebaseAnalytics.logEvent(id, bundle);
            }
        } catch (Exception e) {
            // A failure while gathering the fields or logging is printed and swallowed, so the
            // event is dropped without the exception reaching the caller.
            e.printStackTrace();
        }
    }

    public static void logSimpleEvent(String id) {
        Bundle bundle = new Bundle();
        logEvent(bundle, id);
    }
}
