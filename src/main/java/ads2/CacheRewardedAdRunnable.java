/*
 * Loads one rewarded ad when run. When the loader reports the ad loaded, the loader is passed to
 * the owning ScarAdLoader's b.put under the ad info's title, the same way interstitial loads are
 * recorded.
 */
package ads2;

import ads.AdInfo;
import ads.AdLoadListener;
import loaders.RewardedAdLoader;

public final class CacheRewardedAdRunnable implements Runnable {
    public final RewardedAdLoader adLoader;
    public final ScarAdLoader owner;
    public final AdInfo listener;

    public CacheRewardedAdRunnable(ScarAdLoader scarAdLoader, RewardedAdLoader rewardedAdLoader, AdInfo adInfo) {
        this.owner = scarAdLoader;
        this.adLoader = rewardedAdLoader;
        this.listener = adInfo;
    }

    @Override
    public final void run() {
        this.adLoader.load(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                // This is reached only after a successful load, so a failed load leaves no record
                // for that title.
                CacheRewardedAdRunnable.this.owner.b.put(CacheRewardedAdRunnable.this.listener.title, CacheRewardedAdRunnable.this.adLoader);
            }
        });
    }
}
