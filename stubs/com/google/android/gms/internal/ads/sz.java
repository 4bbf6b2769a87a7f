package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import a8.AdRequest;
import a8.g_2;
import adsclient.RequestParcels;

/**
 * Stand-in for Google Mobile Ads' rewarded-interstitial ad service under the obfuscated name the
 * code uses: D3 loads; it answers on the main thread with its ad, or with no fill for the ad units
 * AdRequest lists.
 */
public final class sz {
    public final String adUnitId;

    public sz(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void D3(RequestParcels request, j00 listener) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.isNoFill(adUnitId)) {
                listener.onAdFailedToLoad(new g_2(3, "No fill."));
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
