/*
 * Runnable that builds an ad request for an interstitial adapter from the adapter's configured
 * imageUrl, attaches a load listener to it and starts the load. When that listener's onAdLoaded
 * runs, the adapter is stored in the handler's map b under the ad info's title.
 */
package app.ads4;

import a8.AdRequest;

import ads.AdInfo;
import ads.AdLoadListener;

import app.ads.scar2.ScarInterstitialAdapter;

public final class InterstitialLoadTask implements Runnable {
    public final ScarAdHandler handler;
    public final ScarInterstitialAdapter loader;
    public final AdInfo listener;

    public InterstitialLoadTask(ScarAdHandler handler, ScarInterstitialAdapter loader, AdInfo listener) {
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
        // The adapter's imageUrl string goes into the builder's field m before the request is
        // built from it.
        builder.a.m = adString;
        AdRequest request = new AdRequest(builder);
        // The listener is assigned before loadAd so it is already in place once the load starts.
        loader.adEventListener.b = temp;
        loader.loadAd(request);
    }
}
