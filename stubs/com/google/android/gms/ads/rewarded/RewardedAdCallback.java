package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the legacy Google Mobile Ads RewardedAdCallback (removed from the SDK).
 */
public abstract class RewardedAdCallback {
}
