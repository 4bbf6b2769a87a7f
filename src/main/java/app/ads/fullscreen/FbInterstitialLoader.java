/*
 * Wraps an Audience Network interstitial and reports its lifecycle through the inherited BaseAd
 * report methods. The listener records loadTime when an ad loads and destroys the ad when an error
 * arrives. isAvailable needs a load within the last 58 minutes and the SDK's own loaded flag. show
 * removes this loader from the AdManager cache before displaying the ad. interstitialAd is
 * assigned elsewhere and must be non-null before preload, isAvailable or an error callback runs,
 * because none of them checks it for null.
 */
package app.ads.fullscreen;

import android.app.Activity;

import adconfig.AdSourceBean;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads3.AdManager;
import logging.AdLog;

public final class FbInterstitialLoader extends BaseAd {
    public InterstitialAd interstitialAd;

    public final InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onAdLoaded(Ad ad) {
            AdLog.info("Interstitial ad is loaded and ready to be displayed!");
            // This timestamp starts the 58-minute window that isAvailable checks.
            loadTime = System.currentTimeMillis();
            System.currentTimeMillis();
            reportSuccess();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            StringBuilder append = new StringBuilder().append("Interstitial ad failed to load: getErrorCode =  ");
            AdLog.error(append.append(adError.getErrorCode()).append(" getErrorMessage = ").append(adError.getErrorMessage()).toString());
            System.currentTimeMillis();
            // The failed ad is destroyed before the failure is reported, so it cannot be shown
            // later.
            interstitialAd.destroy();
            reportFailure(String.valueOf(adError.getErrorCode()));
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            AdLog.info("Interstitial ad dismissed.");
            reportClose();
        }

        @Override
        public void onAdClicked(Ad ad) {
            AdLog.info("Interstitial ad clicked!");
            reportClick();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            AdLog.info("Interstitial ad impression logged!");
            reportShow();
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            AdLog.info("Interstitial ad displayed.");
        }
    };

    public FbInterstitialLoader(String str, AdSourceBean bean) {
        super(str, bean);
    }

    @Override
    public void preload() {
        this.interstitialAd.destroy();
    }

    @Override
    public boolean isAvailable() {
        // 3480000 ms is 58 minutes; both conditions must hold.
        if (System.currentTimeMillis() - loadTime < 3480000 && interstitialAd.isAdLoaded()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean show(Activity activity) {
        try {
            if (isAvailable()) {
                // The loader leaves the cache before show is called, so the cache no longer holds
                // it even if show throws.
                AdManager.getInstance2().removeCache(this);
                interstitialAd.show();
                return true;
            }
        } catch (Exception e2) {
            // Any exception from the check or from show ends in false.
            e2.printStackTrace();
        }
        return false;
    }
}
