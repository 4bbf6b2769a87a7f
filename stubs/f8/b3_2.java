package f8;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.rw;

import a8.AdListener;
import a8.AdRequest;
import a8.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' native ad loader under its obfuscated name. A load answers on the
 * main thread: a placeholder native ad to the native ad callback, or no fill (code 3) to the
 * AdListener for the ad units AdRequest lists.
 */
public final class b3_2 {
    private final g0_2 builder;

    public b3_2(g0_2 builder) {
        this.builder = builder;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = builder.adListener == null ? null : builder.adListener.listener;
            if (builder.adUnitId == null || builder.nativeAdListener == null) {
                return;
            }
            if (AdRequest.isNoFill(builder.adUnitId)) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
                }
            } else {
                builder.nativeAdListener.listener.onResult(new rw(builder.adUnitId, adListener));
            }
        });
    }
}
