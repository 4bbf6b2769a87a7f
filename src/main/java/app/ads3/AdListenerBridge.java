/*
 * Turns ad listener callbacks into calls on a ScarInterstitialAdHandler, and also passes
 * successful loads to an optional AdLoadListener delegate. The anonymous listener reads the
 * delegate field only when a callback fires, so a delegate set after getListener still receives
 * later loads.
 */
package app.ads3;

import a8.AdListener;
import a8.AdLoadError;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.AdLoadListener;

public final class AdListenerBridge {
    public final ScarInterstitialAdHandler adHandler;
    public final AdListener listener;
    public AdLoadListener delegate;

    public AdListenerBridge(ScarInterstitialAdHandler adHandler) {
        this.listener = new AdListener() {
            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                // Failures reach only the handler, as an error code plus the error's toString
                // text; the delegate is not told.
                int code = error.code;
                String text = error.toString();
                adHandler.onAdFailedToLoad(code, text);
            }

            @Override
            public void onAdLoaded() {
                adHandler.onAdLoaded();
                // Copied to a local so the null check and the call use the same delegate.
                AdLoadListener loadListener = delegate;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked() {
                adHandler.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                adHandler.onAdClosed();
            }

            @Override
            public void onAdOpened() {
                adHandler.onAdOpened();
            }
        };

        this.adHandler = adHandler;
    }

    public AdListener getListener() {
        return listener;
    }

    public void setDelegate(AdLoadListener adLoadListener) {
        this.delegate = adLoadListener;
    }
}
