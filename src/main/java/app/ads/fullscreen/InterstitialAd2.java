/*
 * Interstitial version of BaseAd: InterstitialLoadListener fills loadedAd and calls reportSuccess;
 * show then checks the 58-minute window, registers this ad with AdManager as the showing ad, hands
 * an InterstitialShowListener to loadedAd.c and passes the activity to loadedAd.e.
 */
package app.ads.fullscreen;

import android.app.Activity;

import app.ads6.AdCallback;
import ads3.AdManager;
import adconfig.AdSourceBean;

public final class InterstitialAd2 extends BaseAd {
    public i8.a_2 loadedAd;

    public InterstitialAd2(String place, AdSourceBean config2) {
        super(place, config2);
    }

    @Override
    public final void preload() {
    }

    @Override
    public final boolean isAvailable() {
        // Valid for 58 minutes (3,480,000 ms) after reportSuccess, and only while loaded is true.
        return System.currentTimeMillis() - this.loadTime < 58 * 60 * 1000L && this.loaded;
    }

    @Override
    public final boolean show(Activity activity) {
        try {
            if (isAvailable()) {
                AdManager.getInstance().setShowingAd(this);
                if (this.loadedAd != null) {
                    this.loadedAd.c(new InterstitialShowListener(this));
                }
                this.loadedAd.e(activity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the ad is not available or the attempt throws, callback gets onAdShowFailed with
        // code "-600" and false is returned.
        AdCallback callback = this.callback;
        if (callback != null){
            callback.onAdShowFailed("-600");
            return false;
        }
        return false;
    }
}
