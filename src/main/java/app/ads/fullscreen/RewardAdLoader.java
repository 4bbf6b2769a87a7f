/*
 * Shows a rewarded interstitial held in ad once it is fresh and the inherited loaded flag is set.
 * The loader leaves the AdManager cache before showing.
 */
package app.ads.fullscreen;

import ads3.AdManager;
import android.app.Activity;
import adconfig.AdSourceBean;

public final class RewardAdLoader extends BaseAd {
    public p8.c_2 ad;

    public RewardAdLoader(String str, AdSourceBean bean) {
        super(str, bean);
    }

    @Override
    public void preload() {

    }

    @Override
    public boolean isAvailable() {
        // 3480000 ms is 58 minutes.
        return System.currentTimeMillis() - loadTime < 3480000 && loaded;
    }

    @Override
    public boolean show(Activity activity) {
        try {
            if (isAvailable()) {
                AdManager.getInstance2().removeCache(this);
                p8.c_2 rewardedAd = this.ad;
                if (rewardedAd != null) {
                    // The show listener is attached before d starts the ad.
                    rewardedAd.c(new RewardedInterstitialShowListener(this));
                }
                this.ad.d(activity, new RewardedInterstitialListener(this));
                return true;
            }
        } catch (Exception e) {
            // Any exception, including one from a null ad at the d call, ends in false after the
            // loader has already left the cache.
            e.printStackTrace();
        }
        return false;
    }
}
