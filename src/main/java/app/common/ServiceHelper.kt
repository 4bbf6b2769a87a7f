package app.common

import android.content.Intent
import androidx.core.content.ContextCompat
import com.alsano.secure.fast.browser.union.service.NetworkMonitorService
import util.AppContext

/**
 * Keeps the network monitor running while a VPN is connected.
 */
object ServiceHelper {
    /**
     * Starts NetworkMonitorService (again) with its start action, so it listens for network changes.
     */
    @JvmStatic
    fun refresh() {
        val context = AppContext.getContext()
        val intent = Intent(context, NetworkMonitorService::class.java)
        intent.action = "network_action_start_service"
        // From Android O on, this starts a foreground service, which must call startForeground
        // soon after; older versions get a plain startService.
        ContextCompat.startForegroundService(context, intent)
    }
}
