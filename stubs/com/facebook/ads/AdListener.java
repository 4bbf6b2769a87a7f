package com.facebook.ads;

/**
 * Stand-in for Audience Network's AdListener: load, click and impression events.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
