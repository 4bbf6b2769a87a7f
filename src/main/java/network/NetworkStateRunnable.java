/*
 * Reads the current network type and acts only when it differs from the type last stored on
 * NetworkMonitorService.ConnectivityReceiver. It then stores the new type and notifies every
 * listener in that receiver's shared set. Listeners get onDisconnected for NETWORK_NO and
 * onNetworkChanged with the new type otherwise.
 */
package network;

import com.alsano.secure.fast.browser.union.service.NetworkMonitorService;

import java.util.HashSet;
import java.util.Iterator;

import common.NetworkUtils;

public final class NetworkStateRunnable implements Runnable {
    @Override
    public final void run() {
        NetworkUtils.NetworkChangeInfo currentState = NetworkUtils.getNetworkType();
        // Listeners are only notified when the network type has changed
        if (NetworkMonitorService.ConnectivityReceiver.networkInfo != currentState) {
            // Stored before any listener runs, so if a listener throws, the next run still sees
            // the new type and does not repeat the notification.
            NetworkMonitorService.ConnectivityReceiver.networkInfo = currentState;
            NetworkUtils.NetworkChangeInfo networkChangeInfo = NetworkUtils.NetworkChangeInfo.NETWORK_NO;
            // The loops walk the shared set itself, so listeners must not add to or remove from it
            // while being notified.
            HashSet<NetworkMonitorService.NetworkListener> hashSet = NetworkMonitorService.ConnectivityReceiver.listeners;
            if (currentState == networkChangeInfo) {
                Iterator<NetworkMonitorService.NetworkListener> it = hashSet.iterator();
                while (it.hasNext()) {
                    it.next().onDisconnected();
                }
                return;
            }
            Iterator<NetworkMonitorService.NetworkListener> it2 = hashSet.iterator();
            while (it2.hasNext()) {
                it2.next().onNetworkChanged(currentState);
            }
        }
    }
}
