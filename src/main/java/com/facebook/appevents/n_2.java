package com.facebook.appevents;

import com.alsano.secure.fast.browser.audience.nativeads.small.NativeAdView;

/**
 * The app's own lambda that the shrinker placed under this package (not Facebook code): the ad
 * card callback of app/ads5/AdCardFragment, which has nothing to do once the card's ad is in.
 */
public final class n_2 implements NativeAdView.AdsCallback {

    /**
     * Nothing runs here; the card needs no step once its ad has loaded.
     */
    @Override
    public void onAdLoaded() {
    }
}
