package p8;

import a8.g_2;

/**
 * Stand-in for Google Mobile Ads' RewardedAdLoadCallback: c failed, d loaded (the RewardedAd).
 */
public abstract class RewardedAdLoadCallback {

    public void c(g_2 loadAdError) {
    }

    public void d(Object ad) {
    }
}
