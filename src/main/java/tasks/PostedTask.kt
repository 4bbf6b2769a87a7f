package tasks

import android.content.IntentFilter
import android.net.ConnectivityManager
import com.alsano.secure.fast.browser.union.service.NetworkMonitorService
import util.AppContext

/**
 * Adds a listener to the connectivity receiver on the main thread; the first listener registers
 * the receiver for connectivity broadcasts (the removal is DispatchTask's last kind).
 */
class PostedTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Both casts throw unless target is a NetworkListener and argument a ConnectivityReceiver.
     */
    override fun run() {
        val listener = target as NetworkMonitorService.NetworkListener
        val receiver = argument as NetworkMonitorService.ConnectivityReceiver
        val listeners = NetworkMonitorService.ConnectivityReceiver.listeners
        // Registers only when this add leaves exactly one listener, the first; later listeners
        // reuse that registration.
        if (listeners.add(listener) && listeners.size == 1) {
            AppContext.getContext().registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }
}
