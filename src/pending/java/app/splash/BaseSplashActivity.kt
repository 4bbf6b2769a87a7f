package app.splash

import ads3.AdManager
import app.ads6.AdCallback
import base.BaseActivity
import app.dialog2.LoadingDialog
import com.alsano.secure.fast.browser.ads.BaseStartAdApp
import com.alsano.secure.fast.browser.app.MyApp

abstract class BaseSplashActivity : BaseActivity() {
    var adHandled = false
    var loadingDialog: LoadingDialog? = null
    var finished = false

    /**
     * Overrides must still set adHandled, because the load callbacks read it to avoid handling the
     * ad twice.
     */
    open fun setAdHandled() {
        this.adHandled = true
    }

    open fun loadInterstitialAd() {
    }

    open fun onAdFinished() {
    }

    fun setAppAdShown(shown: Boolean) {
        // If the application is not a MyApp, the cast gives null and the flag is not recorded.
        val app: BaseStartAdApp? = application as? MyApp
        app?.showingAd = shown
    }

    fun showOpenAd() {
        // Every outcome sets finished, but only onLoaded marks the ad as showing. An error or a
        // close falls back to the interstitial; a click does not.
        AdManager.getInstance2().showAd(this, "start", object : AdCallback {
            override fun onLoaded() {
                finished = true
                setAppAdShown(true)
                onAdFinished()
            }

            override fun onError(errorCode: String) {
                finished = true
                setAppAdShown(false)
                loadInterstitialAd()
            }

            override fun onAdClicked() {
                finished = true
                setAppAdShown(false)
            }

            override fun onAdClosed() {
                finished = true
                setAppAdShown(false)
                loadInterstitialAd()
            }
        })
    }

    /**
     * Dismisses a still-showing loading dialog so it does not outlive the activity.
     */
    public final override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }
}
