package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a8.AdListener;
import a8.AdLoadError;
import a8.AdRequest;

/**
 * Stand-in for the legacy Google Mobile Ads InterstitialAd (removed from the SDK): a load answers on
 * the main thread with a placeholder ad, or with no fill for the ad units AdRequest lists; show
 * reports opened and closed.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.isNoFill(adUnitId)) {
                listener.onAdFailedToLoad(new AdLoadError(3, "No fill."));
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    /**
     * The SDK ignores show before a load; this stub always reports opened and closed.
     */
    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
