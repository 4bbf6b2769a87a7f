/*
 * Runnable that builds an ad request for a rewarded adapter from the adapter's configured
 * imageUrl, attaches a load listener and starts the load. When onAdLoaded runs, the adapter is
 * stored in the handler's map b keyed by the ad info's title.
 */
package app.ads4;

import a8.AdRequest;

import ads.AdInfo;
import ads.AdLoadListener;

import app.ads.scar2.ScarRewardedAdapter;

public final class RewardedLoadTask implements Runnable {
    public final ScarAdHandler handler;
    public final ScarRewardedAdapter loader;
    public final AdInfo listener;
    public RewardedLoadTask(ScarAdHandler handler, ScarRewardedAdapter loader, AdInfo listener) {
        this.handler = handler;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void run() {
        var temp = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                handler.b.put(listener.title, loader);
            }
        };
        String adString = loader.adConfig.imageUrl;
        AdRequest.Builder builder = loader.loadCallback.newBuilder();
        builder.a.m = adString;
        AdRequest request = new AdRequest(builder);
        // Set before loadAd so the callback is attached for the whole load.
        loader.adEventListener.b = temp;
        loader.loadAd(request);
    }
}
