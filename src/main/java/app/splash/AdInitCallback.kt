/*
 * When invoked, it logs the app's initialized flag and whether Audience Network is initialized,
 * then requests the "start" ad with an AdLoadedCallback for the splash activity.
 */
package app.splash

import ads3.AdManager
import com.facebook.ads.AudienceNetworkAds
import com.alsano.secure.fast.browser.app.MyApp
import logging.AppLogger

class AdInitCallback(
    private val app: MyApp,
    private val activity: BaseSplashActivity
) : () -> Unit {

    override fun invoke() {
        val admob = app.initialized
        AppLogger.log("splash on success init admob = $admob, meta init = ${AudienceNetworkAds.isInitialized(activity)}")
        AdManager.getInstance2().loadAd("start", AdLoadedCallback(activity))
    }
}
