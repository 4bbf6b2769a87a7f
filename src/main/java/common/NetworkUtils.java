/*
 * Reads the system connectivity service on each call and reduces the active network's capabilities
 * to one NetworkChangeInfo constant, so a caller can compare two readings with a plain equality
 * check.
 */
package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import util.AppContext;

/**
 * The kind of network the device is on, as the network monitor compares it between broadcasts.
 */
public final class NetworkUtils {

    public enum NetworkChangeInfo {
        NETWORK_WIFI,
        NETWORK_MOBILE,
        NETWORK_ETHERNET,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public static NetworkChangeInfo getNetworkType() {
        ConnectivityManager connectivity = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivity == null ? null
                : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // A missing connectivity service and a device with no active network both leave
        // capabilities null, and both read as NETWORK_NO.
        if (capabilities == null) {
            return NetworkChangeInfo.NETWORK_NO;
        }
        // The checks run Wi-Fi, then cellular, then Ethernet, and return at the first match, so a
        // network with several transports reports the earliest one in that order.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkChangeInfo.NETWORK_WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkChangeInfo.NETWORK_MOBILE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkChangeInfo.NETWORK_ETHERNET;
        }
        // Any transport that none of the three checks matches ends here.
        return NetworkChangeInfo.NETWORK_UNKNOWN;
    }
}
