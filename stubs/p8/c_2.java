package p8;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.c00;

import a8.AdRequest;
import a8.g_2;
import a8.l_2;
import b9.n_2;

/**
 * Stand-in for Google Mobile Ads' RewardedAd under its obfuscated name: b loads, c sets the
 * full-screen callback, d shows. A load answers on the main thread with a placeholder ad, or with
 * no fill for the ad units AdRequest lists; showing reports shown, impression, the reward (one
 * "coins") and dismissed.
 */
public class c_2 {
    public final String adUnitId;
    private n_2 callback;

    c_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.isNoFill(adUnitId)) {
                loadCallback.c(new g_2(3, "No fill."));
            } else {
                loadCallback.d(new c_2(adUnitId));
            }
        });
    }

    public void c(n_2 callback) {
        this.callback = callback;
    }

    /**
     * Unlike the real RewardedAd, this shows nothing and grants one reward on every call, even
     * with no full-screen callback set.
     */
    public void d(Activity activity, l_2 rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.i();
                callback.h();
            }
            rewardListener.a(new c00("coins", 1));
            if (callback != null) {
                callback.f();
            }
        });
    }
}
