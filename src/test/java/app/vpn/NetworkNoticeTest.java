/*
 * Checks that the network monitor service's notification, id 999, announces a network change only
 * while the VPN counts as connected. The test starts the service as a connect would. It then swaps
 * the active network's transport through Robolectric's connectivity shadows and broadcasts the
 * legacy connectivity action. After each step it reads the notification title.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import app.common.ServiceHelper;
import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;
import com.alsano.secure.fast.browser.union.service.NetworkMonitorService;

@RunWith(RobolectricTestRunner.class)
public class NetworkNoticeTest {
    private VpnTestSupport vpn;

    @Before
    public void open() {
        vpn = new VpnTestSupport();
    }

    @After
    public void close() {
        vpn.close();
    }

    private void switchNetwork(int transport) {
        // Builds capabilities with only the given transport, puts them on the current active
        // network and sends CONNECTIVITY_ACTION; one second of looper time then lets the service
        // handle it.
        ConnectivityManager connectivity = vpn.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        vpn.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String notice() {
        NotificationManager manager = (NotificationManager) vpn.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(999);
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void tellsOfANetworkChangeOnlyWhileConnected() {
        // Started as a connect starts it.
        ServiceHelper.refresh();
        vpn.runStarted(NetworkMonitorService.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Secure Fast Browser is off", notice());

        switchNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        // While disconnected, a switch to Wi-Fi leaves the off notice in place.
        assertEquals("Secure Fast Browser is off", notice());

        // Sets the manager's state field directly instead of running a connect.
        V2RayReceiverManager.getInstance().connectionState = V2RayState.CONNECTED;
        switchNetwork(NetworkCapabilities.TRANSPORT_CELLULAR);
        // The same kind of switch now changes the title.
        assertEquals("Network changed", notice());
    }
}
