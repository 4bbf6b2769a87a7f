/*
 * A callback run when the disconnect confirmation is accepted. It logs an analytics event and sets
 * the fragment to DISCONNECTING. It then calls disconnect 300 ms later on the fragment's handler.
 */
package app.proxy

import app.analytics3.AnalyticsTracker
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment
import logging.DebugLog
import app.vpn2.V2RayState

class DisconnectConfirmAction(private val fragment: ProxyFragment) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.logSimpleEvent("ClickDisconnectDialogOK")
        DebugLog.log("dialogShowingAds = false")
        fragment.updateState(V2RayState.DISCONNECTING)
        fragment.handler.postDelayed({ fragment.disconnect() }, 300)
    }
}
