/*
 * Ad callbacks for the proxy screen. A load failure and a closed ad both notify
 * V2RayReceiverManager and then move the proxy flow on.
 */
package app.proxy

import app.ads6.AdCallback as AdListener
import ads3.AdManager
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment
import app.vpn2.V2RayReceiverManager

class ProxyAdListener(private val fragment: ProxyFragment) : AdListener {
    override fun onAdLoaded() {
        AdManager.getInstance().handleAdLoaded()
    }

    override fun onAdFailedToLoad(errorCode: String) {
        V2RayReceiverManager.onAdFinished()
        // The loading view is hidden 300 ms after the failure, and startProxy follows 100 ms
        // later, 400 ms after the callback.
        fragment.handler.postDelayed({
            fragment.hideLoading()
            fragment.handler.postDelayed({ fragment.startProxy() }, 100)
        }, 300)
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {
        V2RayReceiverManager.onAdFinished()
        fragment.proceedAfterAd()
    }
}
