package app.capture

import android.app.NotificationManager
import android.content.Context
import app.base.AdUtils
import app.common.ServiceHelper
import app.data.AppPreferences
import app.events.StateChangedEvent
import util.AppContext
import app.traffic.TrafficCounter
import app.vpn.ConfigCenter
import app.vpn2.V2RayReceiverManager
import app.vpn2.V2RayState
import com.alsano.secure.fast.browser.union.service.NetworkMonitorService
import notification.NotificationHelper
import java.util.concurrent.Callable
import org.greenrobot.eventbus.EventBus

/**
 * Runs one of several unrelated jobs, chosen by kind. The types of target and argument depend on
 * kind, so a pair that does not match its kind throws ClassCastException when the task runs.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            5 -> {
                val manager = target as V2RayReceiverManager
                val vpnServiceTask = argument as Callable<Boolean>

                try {
                    // Execute the task and get result
                    val result = vpnServiceTask.call()

                    // A null result throws here, and the catch below handles it like any other
                    // failure.
                    if (result!!) {
                        manager.onDisconnected()

                        // If connected
                        if (manager.connectionState === V2RayState.CONNECTED) {
                            manager.disconnectReportPending = true
                            // The success count is read with a default of 0, so the first success
                            // stores 1.
                            AppPreferences.putInt2("pref_connect_success_count",
                                AppPreferences.getInt("pref_connect_success_count", 0) + 1)
                            val trafficCounter = TrafficCounter.getInstance()
                            // Byte counters at connect time are kept both on TrafficCounter and in
                            // preferences.
                            trafficCounter.startRxBytes = TrafficCounter.currentRx()
                            AppPreferences.putLong2("key_start_rx_bytes", trafficCounter.startRxBytes)
                            trafficCounter.startTxBytes = TrafficCounter.currentTx()
                            AppPreferences.putLong2("key_start_tx_bytes", trafficCounter.startTxBytes)
                            ConfigCenter.getInstance().startTime = System.currentTimeMillis()
                            AdUtils.getInstance()
                            val context = AppContext.getContext()
                            val channelId = NotificationHelper.channelName
                            val notificationManager =
                                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.cancel(299)
                            ServiceHelper.refresh()
                        }


                            // If disconnected
                            if (manager.connectionState === V2RayState.DISABLED) {
                                ConfigCenter.getInstance().endTime = System.currentTimeMillis()
                                AdUtils.getInstance()
                                val trafficCounter = TrafficCounter.getInstance()
                                val startRx = TrafficCounter.currentRx()
                                val startTx = TrafficCounter.currentTx()
                            }

                            // Save current state
                            ConfigCenter.getInstance().setConnState(manager.connectionState)


                            // Notify all pending listeners of state change
                            val pendingList = manager.pendingList
                            for (listener in pendingList) {
                                listener.stateChanged()
                            }

                            // Post state change event
                            EventBus.getDefault().post(StateChangedEvent(4))

                    }
                } catch (e: Exception) {
                    // Any exception from the task or from the state handling is printed and
                    // swallowed, so the runnable never throws from this branch.
                    e.printStackTrace()
                }
            }

            else -> {
                // Handle network listener removal
                val networkListener = target as NetworkMonitorService.NetworkListener
                val connectivityReceiver = argument as NetworkMonitorService.ConnectivityReceiver

                val receiverInstance = NetworkMonitorService.ConnectivityReceiver
                val listeners = NetworkMonitorService.ConnectivityReceiver.listeners
                val previousSize = listeners.size

                listeners.remove(networkListener)

                // The receiver is unregistered only when this call removed the last listener.
                // Removing a listener that was not present leaves the size unchanged and keeps the
                // receiver registered.
                if (previousSize == 1 && listeners.size == 0) {
                    val context = AppContext.getContext()
                    context.unregisterReceiver(connectivityReceiver)
                }
            }
        }
    }


}
