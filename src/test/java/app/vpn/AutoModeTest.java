/*
 * Drives AUTO mode, where a queue of protocol and server pairs is tried in turn. Each test fills
 * the manager's queue and connect bundle as the connect screen would. It then runs the engine
 * services the app starts and turns the main looper. Finally it checks the reports, the resulting
 * state and that the queue ended empty. A local server socket plays the remote side for attempts
 * that should get through.
 */
package app.vpn;

import static app.vpn.VpnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import app.data.AppPreferences;
import app.queue.PendingServer;
import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;
import com.free.vpn.proxy.master.proxy.FastVpnService;
import com.free.vpn.strongswan.logic.CharonVpnService;
import de.blinkt.openvpn.core.OpenVPNService;
import report.ReportSender;
import server.ServerNode;

@RunWith(RobolectricTestRunner.class)
public class AutoModeTest {
    private VpnTestSupport vpn;
    private ServerSocket peer;
    private V2RayReceiverManager manager;

    @Before
    public void open() throws IOException {
        vpn = new VpnTestSupport();
        peer = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        manager = V2RayReceiverManager.getInstance();
    }

    @After
    public void close() throws IOException {
        vpn.close();
        peer.close();
    }

    /** What the connect screen does in AUTO mode with this queue. */
    private void connectAuto(PendingServer... queue) {
        ConfigCenter.getInstance().paused = true;
        // The connect bundle is built from the first queued server only.
        manager.connectBundle = ConfigCenter.buildConnectParams(queue[0].server);
        manager.connectReportPending = true;
        for (PendingServer entry : queue) {
            manager.serverQueue.add(entry);
        }
        // connectNext takes entries off the queue, and both tests expect it to be empty
        // afterwards.
        manager.connectNext();
    }

    @Test
    public void movesOnToTheNextServerAndProtocolAfterAFailure() throws Exception {
        // Taking a free port and then closing it leaves a port where nothing listens, so the IKEv2
        // attempt fails.
        ServerSocket closed = new ServerSocket(0);
        ServerNode ike = VpnTestSupport.server("127.0.0.1", closed.getLocalPort());
        closed.close();
        ServerNode open = VpnTestSupport.server("127.0.0.1", 1);
        open.serverId = 8;
        // The TCP entry reaches the listening peer through this stored port; the server's own port
        // argument of 1 goes only into rank and weight.
        AppPreferences.putSecureString("pref_tcp_list_key_6", String.valueOf(peer.getLocalPort()));
        connectAuto(new PendingServer("IKEv2", ike), new PendingServer("TCP", open));

        vpn.runStarted(CharonVpnService.class);
        waitFor(() -> V2RayReceiverManager.getState() == V2RayState.SELECTING);
        // Two seconds of looper time let the delayed failure handling run, so the next queued
        // attempt can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The latest report is the failed IKEv2 attempt, with conn_result 0.
        String failure = ReportSender.sent.get(ReportSender.sent.size() - 1);
        assertTrue(failure, failure.contains("\"con_protocol\":\"IKEv2\"") && failure.contains("\"conn_result\":\"0\""));
        vpn.runStarted(OpenVPNService.class);
        waitFor(V2RayReceiverManager::isConnected);
        // Id 8 marks the second server, so the connection came from the second queue entry.
        assertEquals(8, ConfigCenter.getInstance().getCurrentServer().serverId);
        assertTrue(manager.serverQueue.isEmpty());
    }

    @Test
    public void givesUpWhenTheAttemptTimesOut() throws Exception {
        // A gateway that accepts the connection and never answers the handshake.
        AppPreferences.putInt("key_nut_port", peer.getLocalPort());
        ServerNode nut = VpnTestSupport.server("127.0.0.1", 1);
        connectAuto(new PendingServer("NUT", nut), new PendingServer("NUT", nut));

        ServiceController<FastVpnService> service = vpn.runStarted(FastVpnService.class);
        waitFor(() -> V2RayReceiverManager.getState() == V2RayState.CONNECTING);
        // Sixteen seconds of looper time pass while the peer stays silent, so the attempt's
        // timeout can fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Hands the service the next intent the app sent it, with start id 2, then waits up to
        // five seconds for its worker thread to end.
        service.get().onStartCommand(vpn.nextStarted(FastVpnService.class), 0, 2);
        service.get().workerThread.join(5000);
        waitFor(() -> vpn.hasEvent(3));
        assertEquals(V2RayState.DISABLED, V2RayReceiverManager.getState());
        assertTrue(manager.serverQueue.isEmpty());
        // One failure is counted, even though two entries were queued.
        assertEquals(1, AppPreferences.getInt("pref_connect_failed_count", 0));
    }
}
