/*
 * Rewarded version of BaseAd: RewardedLoadListener fills loadedAd and calls reportSuccess; show
 * checks availability, registers this ad with AdManager, hands a RewardedShowListener to
 * loadedAd.c and passes the activity to loadedAd.d.
 */
package app.ads.fullscreen;

import android.app.Activity;

import ads3.AdManager;
import adconfig.AdSourceBean;

public final class RewardedAd extends BaseAd {
    public c8.a_2 loadedAd;

    public RewardedAd(String place, AdSourceBean config2) {
        super(place, config2);
    }

    @Override
    public final void preload() {
    }

    @Override
    public final boolean isAvailable() {
        long elapsed = System.currentTimeMillis() - this.loadTime;
        // Needs a stored loadedAd, loaded set to true and an age under 240 minutes (14,400,000 ms)
        // since reportSuccess.
        return this.loadedAd != null && elapsed < 240 * 60 * 1000L && this.loaded;
    }

    @Override
    public final boolean show(Activity activity) {
        try {
            if (isAvailable()) {
                AdManager.getInstance().setShowingAd(this);
                if (this.loadedAd != null) {
                    this.loadedAd.c(new RewardedShowListener(this));
                }
                this.loadedAd.d(activity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the ad is not available or the attempt throws, only false is returned; callback is
        // not notified here.
        return false;
    }

}
