/*
 * Handles the outcome of loading the "start" ad for a splash activity. A result takes effect only
 * while adHandled is false and then sets it, so later results are ignored.
 */
package app.splash

import app.ads.fullscreen.BaseAd
import app.ads6.AdLoadCallback
import logging.AppLogger

class AdLoadedCallback(
    private val activity: BaseSplashActivity
) : AdLoadCallback {

    override fun onReady() {}

    override fun onResult(adObject: BaseAd, result: Boolean) {
        AppLogger.log("open ad countdown finished = ${activity.adHandled}, resumed = ${activity.resumed}")
        if (!activity.adHandled) {
            activity.setAdHandled()
            if (result) {
                // After 1500 ms, OpenAdRunnable runs on the activity's handler.
                activity.handler.postDelayed(OpenAdRunnable(activity), 1500L)
            } else {
                // The ad is shown only while the activity is resumed.
                if (activity.resumed) {
                    activity.showOpenAd()
                }
            }
        }
    }

    override fun onFailure(errorCode: String) {
        // Failure does not set adHandled, so every failure before a result calls
        // loadInterstitialAd.
        if (!activity.adHandled) {
            AppLogger.log("open ad load failed, start load int ad")
            activity.loadInterstitialAd()
        }
    }
}
