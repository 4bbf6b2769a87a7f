package app.splash

import ads3.AdManager
import app.ads6.AdCallback
import base.BaseActivity
import app.dialog2.LoadingDialog
import com.alsano.secure.fast.browser.ads.BaseStartAdApp
import com.alsano.secure.fast.browser.app.MyApp
import theme.AppTheme

abstract class BaseSplashActivity : BaseActivity() {
    var adHandled = false
    var loadingDialog: LoadingDialog? = null
    var finished = false
    var timerCancelled = false
    var adShown = false
    var resumed = false
    var splashCountDownFinish = false

    /** Whether the screen is in front, so the countdown's end can open the content at once. */
    val resumedFromBackground: Boolean
        get() = resumed

    open fun hideAdViews() {
    }

    open fun cancelTimer() {
    }

    open fun onFinishSplash() {
    }

    open fun applyColors(theme: AppTheme) {
    }

    override fun applyTheme(theme: AppTheme) {
        applyColors(theme)
    }

    /**
     * The countdown is over (or was stopped with no ad shown): the splash opens what follows it.
     */
    fun loadContentFull() {
        onFinishSplash()
    }

    fun resumeSplash() {
        loadContentFull()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // A countdown that ended while the screen was away opens the content on return.
        if (splashCountDownFinish && !timerCancelled && !adShown) {
            loadContentFull()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Overrides must still set adHandled, because the load callbacks read it to avoid handling the
     * ad twice.
     */
    open fun setAdHandled() {
        this.adHandled = true
    }

    /**
     * The start ad is over (closed or failed to show) or failed to load. After a shown ad the
     * splash goes on here while in front; behind an ad screen, onResume goes on. A failed load
     * leaves it to the countdown.
     */
    open fun loadInterstitialAd() {
        if (finished && adShown && resumed) {
            adShown = false
            onFinishSplash()
        }
    }

    /**
     * The start ad is showing: the countdown stops, and the splash goes on once the ad is over.
     */
    open fun onAdFinished() {
        adShown = true
        cancelTimer()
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
