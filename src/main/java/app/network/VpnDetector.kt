/*
 * Reports whether a VPN looks active. It first scans the device's network interface names for
 * tun0, tun1 or ppp0, and only when none matches does it ask ConnectivityManager whether the
 * active network carries the VPN transport.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.NetworkInterface
import java.util.Collections

object VpnDetector {
    @JvmStatic
    fun isVpnConnected(context: Application): Boolean {
        Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { networkInterface ->
            if (networkInterface.name == "tun0"
                || networkInterface.name == "tun1"
                || networkInterface.name == "ppp0"
            ) {
                // forEach is inline, so this return leaves isVpnConnected at once and skips the
                // capability check.
                return true
            }
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network or no capabilities the result is null, which counts as false.
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    }
}
