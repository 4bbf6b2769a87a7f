/*
 * Runs a full NUT connect and disconnect against a local gateway thread, with a temporary file
 * used as the tun device. The shadowed VpnService.Builder hands the service that file, whose first
 * bytes are the outgoing packet. The gateway answers the handshake, receives that packet and sends
 * one back, which ends up after the first packet in the file. The test checks traffic counters,
 * state, notifications and the connect report. It then disconnects and checks the disconnect
 * report's duration and session id.
 */
package app.vpn;

import static app.vpn.VpnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.AdUtils;
import app.data.AppPreferences;
import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;
import com.alsano.secure.fast.browser.union.service.NetworkMonitorService;
import com.free.vpn.proxy.master.proxy.FastVpnService;
import report.ReportSender;
import server.ServerNode;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NutConnectTest.ShadowTunBuilder.class)
public class NutConnectTest {

    /**
     * The host's tun device: a file whose first bytes are the packet an app sends. Numeric
     * addresses are read with the JVM's parser (Android's is not on this host).
     */
    @Implements(VpnService.Builder.class)
    public static class ShadowTunBuilder {
        /**
         * Set by the test before the service starts; establish opens this file.
         */
        static File tun;
        @RealObject
        VpnService.Builder real;

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) throws IOException {
            return real.addRoute(InetAddress.getByName(address), prefixLength);
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) throws IOException {
            return real.addDnsServer(InetAddress.getByName(address));
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            // The file is opened read-write, so the service reads PING from its start and its
            // later write lands after those bytes, where tail looks.
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    private VpnTestSupport vpn;
    private ServerSocket peer;
    /**
     * Written by the gateway thread and polled by the test thread, hence volatile; once set it
     * also ends the accept loop.
     */
    private volatile String upstream;

    @Before
    public void open() throws IOException {
        vpn = new VpnTestSupport();
        peer = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    }

    @After
    public void close() throws IOException {
        vpn.close();
        peer.close();
    }

    /** A NUT gateway: the handshake gives the client 10.0.0.2, then one packet goes each way. */
    private void servePeer() {
        new Thread(() -> {
            // Keeps accepting until a packet has arrived or close shuts the socket; a connection
            // whose first request is not GET /home is closed by try-with-resources and skipped.
            while (upstream == null && !peer.isClosed()) {
                try (Socket socket = peer.accept()) {
                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();
                    if (!head(in).startsWith("GET /home")) {
                        continue;
                    }
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 13\r\n\r\n167772162,1,2".getBytes(StandardCharsets.US_ASCII));
                    // One header block is skipped, and the Content-Length of the next one sizes
                    // the upstream packet.
                    head(in);
                    Matcher length = Pattern.compile("Content-Length: (\\d+)").matcher(head(in));
                    assertTrue(length.find());
                    upstream = new String(in.readNBytes(Integer.parseInt(length.group(1))), StandardCharsets.US_ASCII);
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 4\r\n\r\nPONG".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    // Blocks until the client sends more or closes, so the connection stays open
                    // while the test runs its checks.
                    in.read();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reads one byte at a time until the blank line that ends HTTP headers, and returns the
     * headers including it; reaching end of stream first throws EOFException, which the accept
     * loop catches and prints.
     */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        while (!text.toString(StandardCharsets.US_ASCII).endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                throw new java.io.EOFException();
            }
            text.write(b);
        }
        return text.toString(StandardCharsets.US_ASCII);
    }

    @Test
    public void connectsOverNutCountsTrafficAndReportsConnectAndDisconnect() throws Exception {
        ShadowTunBuilder.tun = File.createTempFile("tun", null);
        // These 4 bytes are the packet the service sends upstream; tail skips them.
        Files.write(ShadowTunBuilder.tun.toPath(), "PING".getBytes(StandardCharsets.US_ASCII));
        servePeer();
        AppPreferences.putInt("key_nut_port", peer.getLocalPort());
        ServerNode node = VpnTestSupport.server("127.0.0.1", 1);
        ConfigCenter.getInstance().setCurrentServer(node);

        // What the connect screen does for the NUT mode.
        V2RayReceiverManager manager = V2RayReceiverManager.getInstance();
        manager.connectBundle = ConfigCenter.buildConnectParams(node);
        // Session id 42 must reappear in both the connect and disconnect reports.
        manager.sessionId = 42L;
        manager.connectReportPending = true;
        manager.startNutService(manager.connectBundle);
        ServiceController<FastVpnService> service = vpn.runStarted(FastVpnService.class);
        assertTrue(shadowOf(service.get()).getLastForegroundNotification() != null);

        // Being connected is not enough; the wait also needs PONG to be written back.
        waitFor(() -> V2RayReceiverManager.isConnected() && "PONG".equals(tail()));
        assertEquals("PING", upstream);
        // txBytes counts exactly the 4 bytes of PING, while rxBytes must exceed the 4-byte PONG
        // payload.
        assertEquals(4L, FastVpnService.txBytes);
        assertTrue(FastVpnService.rxBytes > 4L);
        assertEquals(V2RayState.CONNECTED, ConfigCenter.getInstance().connState);
        assertTrue(AdUtils.getVpnStatus().connected);
        assertEquals("127.0.0.1", AdUtils.getVpnStatus().serverHost);
        assertTrue(vpn.hasEvent(4));
        // One second of looper time lets the speed notification, id 2, be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Notification speed = shadowOf(service.get().getSystemService(android.app.NotificationManager.class)).getNotification(2);
        assertTrue(speed.extras.getString(Notification.EXTRA_TEXT).startsWith("Upload : "));
        // Throws unless the app also started the network monitor.
        vpn.nextStarted(NetworkMonitorService.class);
        String connect = ReportSender.sent.get(ReportSender.sent.size() - 1);
        assertTrue(connect, connect.contains("\"con_protocol\":\"NUT\"") && connect.contains("\"conn_result\":\"1\"")
                && connect.contains("\"session_id\":\"42\"") && connect.contains("\"conn_ip\":\"127.0.0.1\""));

        // Sleeping just over a second keeps the reported conn_duration above zero, as the regex
        // below requires.
        Thread.sleep(1100);
        V2RayReceiverManager.disconnect();
        // Delivers the next intent the app sent to FastVpnService after disconnect, with start id
        // 2.
        service.get().onStartCommand(vpn.nextStarted(FastVpnService.class), 0, 2);
        waitFor(() -> V2RayReceiverManager.getState() == V2RayState.DISABLED);
        assertTrue(!AdUtils.getVpnStatus().connected);
        String disconnect = ReportSender.sent.get(ReportSender.sent.size() - 1);
        assertTrue(disconnect, disconnect.matches(".*\"conn_duration\":\"[1-9]\\d*\".*") && disconnect.contains("\"session_id\":\"42\""));
    }

    /**
     * Returns what the service wrote after the 4-byte PING, or "" before that or when the file
     * cannot be read.
     */
    private static String tail() {
        try {
            String all = new String(Files.readAllBytes(ShadowTunBuilder.tun.toPath()), StandardCharsets.US_ASCII);
            return all.length() > 4 ? all.substring(4) : "";
        } catch (IOException e) {
            return "";
        }
    }
}
