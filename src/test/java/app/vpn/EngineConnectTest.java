/*
 * Connects once through each of the OpenVPN, IKEv2 and V2Ray engines and checks the success state
 * and report. Setup makes a local listening socket the current server and the OpenVPN TCP port. It
 * also builds the connect bundle as the connect screen does and marks a connect report as pending.
 * Each test then starts one engine through the manager and runs the service the app started.
 */
package app.vpn;

import static app.vpn.VpnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import app.data.AppPreferences;
import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;
import com.belvetec.ang.service.V2RayVpnService;
import com.free.vpn.strongswan.logic.CharonVpnService;
import de.blinkt.openvpn.core.OpenVPNService;
import report.ReportSender;
import server.ServerNode;

@RunWith(RobolectricTestRunner.class)
public class EngineConnectTest {
    private VpnTestSupport vpn;
    private ServerSocket peer;
    private V2RayReceiverManager manager;

    @Before
    public void open() throws IOException {
        vpn = new VpnTestSupport();
        peer = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        ServerNode node = VpnTestSupport.server("127.0.0.1", peer.getLocalPort());
        // OpenVPN over TCP takes its port from this stored value, which points it at the peer
        // socket.
        AppPreferences.putSecureString("pref_tcp_list_key_6", String.valueOf(peer.getLocalPort()));
        ConfigCenter.getInstance().setCurrentServer(node);
        manager = V2RayReceiverManager.getInstance();
        manager.connectBundle = ConfigCenter.buildConnectParams(node);
        manager.connectReportPending = true;
    }

    @After
    public void close() throws IOException {
        vpn.close();
        peer.close();
    }

    private void assertConnected(String protocol) throws InterruptedException {
        // Waits for both the connected flag and state event 4, so the report check runs only after
        // the connect has finished.
        waitFor(() -> V2RayReceiverManager.isConnected() && vpn.hasEvent(4));
        assertEquals(V2RayState.CONNECTED, ConfigCenter.getInstance().connState);
        String report = ReportSender.sent.get(ReportSender.sent.size() - 1);
        // The newest sent report must name the protocol and carry conn_result 1.
        assertTrue(report, report.contains("\"con_protocol\":\"" + protocol + "\"") && report.contains("\"conn_result\":\"1\""));
    }

    @Test
    public void openVpnOverTcpConnects() throws InterruptedException {
        // Mode 2 is the TCP variant, as the stored protocol open_vpn_tcp below confirms.
        manager.startOpenVpn(2, manager.connectBundle);
        vpn.runStarted(OpenVPNService.class);
        assertConnected("OpenVPN");
        assertEquals("OPEN", AppPreferences.getSecureString("pref_last_connect_success_mode_key_7", ""));
        assertEquals("open_vpn_tcp", AppPreferences.getSecureString("pref_last_open_vpn_success_protocol", ""));
    }

    @Test
    public void ikev2Connects() throws InterruptedException {
        manager.startIkev2(manager.connectBundle);
        vpn.runStarted(CharonVpnService.class);
        assertConnected("IKEv2");
        assertEquals("IKEv2", AppPreferences.getSecureString("pref_last_connect_success_mode_key_7", ""));
    }

    @Test
    public void v2rayConnectsAfterItsDelayTest() throws InterruptedException {
        manager.startV2Ray(0, manager.connectBundle);
        vpn.runStarted(V2RayVpnService.class);
        assertConnected("VMESS");
    }
}
