package i8;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a8.AdRequest;
import a8.g_2;
import b9.n_2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd under its obfuscated name: b loads, c sets the
 * full-screen callback, e shows. A load answers on the main thread with a placeholder ad, or with
 * no fill for the ad units AdRequest lists; showing reports shown, impression and dismissed.
 */
public class a_2 {
    public final String adUnitId;
    private n_2 callback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.isNoFill(adUnitId)) {
                loadCallback.c(new g_2(3, "No fill."));
            } else {
                loadCallback.d(new a_2(adUnitId));
            }
        });
    }

    public void c(n_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.i();
                callback.h();
                callback.f();
            }
        });
    }
}
