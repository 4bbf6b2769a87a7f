package com.unity3d.services.ads.gmascar.handlers;

/**
 * Stand-in for Unity Ads' ScarRewardedAdHandler (not served), which hands the ad's events to the Unity
 * SDK: records them, in order, as the interstitial one does, and the reward.
 */
public class ScarRewardedAdHandler extends ScarInterstitialAdHandler {

    public void onUserEarnedReward() {
        events.add("reward");
    }
}
