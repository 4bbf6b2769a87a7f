/*
 * Wraps an Audience Network native ad that is displayed by launching the NativeIntAd full-screen
 * activity. The listener sets loadTime on load and sends failures, clicks and impressions to the
 * inherited report methods. isAvailable needs a load within the last 58 minutes and the SDK's
 * loaded flag. nativeAd is assigned elsewhere and must be non-null before preload or isAvailable
 * runs.
 */
package app.ads.fullscreen;

import android.app.Activity;

import adconfig.AdSourceBean;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.alsano.secure.fast.browser.audience.nativeads.full.NativeIntAd;

import logging.AdLog;

public final class FbNativeLoader extends BaseAd {
    public NativeAd nativeAd;

    public final NativeAdListener adListener = new NativeAdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            AdLog.error("Native ad failed to load: " + adError.getErrorMessage());
            // The numeric SDK error code, not the message, becomes the failure code.
            reportFailure(String.valueOf(adError.getErrorCode()));
        }

        @Override
        public void onAdLoaded(Ad ad) {
            AdLog.info("Native ad is loaded and ready to be displayed!");
            // Starts the 58-minute availability window.
            loadTime = System.currentTimeMillis();
            reportSuccess();
        }

        @Override
        public void onAdClicked(Ad ad) {
            AdLog.info("Native ad clicked!");
            reportClick();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            AdLog.info("Native ad impression logged!");
            reportShow();
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            AdLog.info("Native ad finished downloading all assets.");
        }
    };

    public FbNativeLoader(String str, AdSourceBean bean) {
        super(str, bean);
    }

    @Override
    public void preload() {
        this.nativeAd.destroy();
    }

    @Override
    public boolean isAvailable() {
        if (System.currentTimeMillis() - loadTime < 3480000 && nativeAd.isAdLoaded()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean show(Activity activity) {
        if (isAvailable()) {
            // The activity receives only the placement and the ad id, not this nativeAd object.
            NativeIntAd.launch(activity, place, config.getAdId());
            return true;
        }
        return false;
    }
}
