/*
 * Wraps an interstitial ad for the base ad type. Construction builds the ad with its unit id and a
 * listener bridge for the handler. loadAd then wires that bridge in and starts the load. show
 * displays the ad only once it is loaded, and otherwise reports an AdNotLoadedError through the
 * inherited error handler.
 */
package app.ads3;

import a8.AdListener;
import a8.AdRequest;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.AdInfo;
import ads.AdLoadListener;

import callback.Callback2;

public final class ScarInterstitialAd extends BaseScarAd {
    public final InterstitialAd interstitialAd;
    public final AdListenerBridge listenerBridge;

    public ScarInterstitialAd(Context context, Callback2 callback2, AdInfo adInfo, IAdsErrorHandler adsErrorHandler, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        super(context, adInfo, callback2, adsErrorHandler);
        interstitialAd = new InterstitialAd(context);
        // The unit id comes from adInfo.getIconUrl().
        interstitialAd.setAdUnitId(adInfo.getIconUrl());
        listenerBridge = new AdListenerBridge(scarInterstitialAdHandler);
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            GMAAdsError error = GMAAdsError.AdNotLoadedError(adInfo);
            errorHandler.handleError(error);
        }
    }

    @Override
    public void loadAd(AdRequest request, AdLoadListener loadListener) {
        AdListener listener = listenerBridge.getListener();
        interstitialAd.setAdListener(listener);
        // Listener and delegate are both set before loadAd starts, so any load completion is
        // forwarded to this loadListener; each call replaces the previous delegate.
        listenerBridge.setDelegate(loadListener);
        interstitialAd.loadAd(request);
    }
}
