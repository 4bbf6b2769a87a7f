package com.google.android.gms.internal.ads;

import a8.g_2;

/**
 * Stand-in for Google Mobile Ads' load listener of a rewarded-interstitial ad under the obfuscated
 * name the code uses: hands the ad service's answer on to the app's load callback.
 */
public final class j00 {
    public final px0 callback;
    public final k00 ad;

    public j00(px0 callback, k00 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void onAdLoaded() {
        callback.d(ad);
    }

    public void onAdFailedToLoad(g_2 error) {
        callback.c(error);
    }
}
