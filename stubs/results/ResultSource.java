package results;

import com.google.android.gms.internal.ads.rw;

/**
 * Stand-in for Google Mobile Ads' native ad callback (NativeAd.OnNativeAdLoadedListener) under the
 * name the code uses.
 */
public interface ResultSource {

    interface ResultListener {
        void onResult(rw nativeAd);
    }
}
