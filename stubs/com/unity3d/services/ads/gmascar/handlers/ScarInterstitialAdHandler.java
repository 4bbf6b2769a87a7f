package com.unity3d.services.ads.gmascar.handlers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity Ads' ScarInterstitialAdHandler (not served), which hands the ad's events to the Unity
 * SDK: records them, in order.
 */
public class ScarInterstitialAdHandler {
    public final List<String> events = new ArrayList<>();

    public void onAdLoaded() {
        events.add("loaded");
    }

    public void onAdFailedToLoad(int code, String message) {
        events.add("failedToLoad " + code);
    }

    public void onAdOpened() {
        events.add("opened");
    }

    public void onAdClicked() {
        events.add("clicked");
    }

    public void onAdClosed() {
        events.add("closed");
    }

    public void onAdImpression() {
        events.add("impression");
    }

    public void onAdFailedToShow(int code, String message) {
        events.add("failedToShow " + code);
    }
}
