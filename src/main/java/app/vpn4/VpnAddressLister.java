/*
 * Collects the link addresses of the device's networks as strings, either IPv4 or IPv6 as the flag
 * picks, skipping mobile and VPN networks.
 */
package app.vpn4;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import de.blinkt.openvpn.core.OpenVPNService;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.Vector;

public final class VpnAddressLister {
    public static Vector listAddresses(OpenVPNService openVPNService, boolean isIPv6) {
        Vector vector = new Vector();
        ConnectivityManager connectivityManager = (ConnectivityManager) openVPNService.getSystemService("connectivity");
        for (Network network : connectivityManager.getAllNetworks()) {
            connectivityManager.getNetworkInfo(network);
            LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // Transport 4 is TRANSPORT_VPN and 0 is TRANSPORT_CELLULAR, so VPN tunnels and mobile
            // data are left out. A network whose capabilities are null is skipped too.
            if (networkCapabilities != null && !networkCapabilities.hasTransport(4) && !networkCapabilities.hasTransport(0)) {
                for (LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
                    if ((linkAddress.getAddress() instanceof Inet4Address && !isIPv6) || (linkAddress.getAddress() instanceof Inet6Address && isIPv6)) {
                        vector.add(linkAddress.toString());
                    }
                }
            }
        }
        return vector;
    }
}
