/*
 * Loads one interstitial ad when run. When the loader reports the ad loaded, the loader is passed
 * to the owning ScarAdLoader's b.put together with the ad info's title, so that title can later be
 * matched to a loaded ad.
 */
package ads2;

import ads.AdInfo;
import ads.AdLoadListener;
import app.ads3.ScarInterstitialAd;

public final class CacheInterstitialAdRunnable implements Runnable {
    public final ScarInterstitialAd adLoader;
    public final ScarAdLoader owner;
    public final AdInfo listener;

    public CacheInterstitialAdRunnable(ScarAdLoader scarAdLoader, ScarInterstitialAd interstitialAdLoader, AdInfo adInfo) {
        this.owner = scarAdLoader;
        this.adLoader = interstitialAdLoader;
        this.listener = adInfo;
    }

    @Override
    public final void run() {
        this.adLoader.load(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                // This runs only from onAdLoaded, so a load that never succeeds records nothing.
                CacheInterstitialAdRunnable.this.owner.b.put(CacheInterstitialAdRunnable.this.listener.title, CacheInterstitialAdRunnable.this.adLoader);
            }
        });
    }
}
