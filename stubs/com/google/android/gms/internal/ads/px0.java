package com.google.android.gms.internal.ads;

import a8.g_2;

/**
 * Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback under the obfuscated name the
 * code uses: c failed, d loaded (the ad).
 */
public abstract class px0 {

    public void c(g_2 loadAdError) {
    }

    public void d(Object ad) {
    }
}
