package app.vpn;

import static app.vpn.VpnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.AppPreferences;
import app.servers.IpInfoManager;

@RunWith(RobolectricTestRunner.class)
public class ServerLoadTest {
    private VpnTestSupport vpn;
    private ServerSocket nutPeer;
    private HttpServer api;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void open() throws IOException {
        vpn = new VpnTestSupport();
        nutPeer = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        api = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    }

    @After
    public void close() throws IOException {
        vpn.close();
        api.stop(0);
        nutPeer.close();
    }

    @Test
    public void loadsTheConfigFromTheNextSourcePingsAndPicksTheFastestServer() throws Exception {
        String apiHost = "http://api.config.test:" + api.getAddress().getPort();
        String config = "{\"servers\":[{\"host\":\"127.0.0.2\",\"name\":\"Netherlands\",\"serverId\":2},"
                + "{\"host\":\"127.0.0.1\",\"name\":\"Netherlands\",\"serverId\":1}],"
                + "\"fastest_location\":\"Netherlands\",\"ping\":0,\"protocol2\":\"{\\\"ALL\\\":[\\\"NUT\\\",\\\"IKEv2\\\"]}\","
                + "\"nut_port\":[" + nutPeer.getLocalPort() + "],\"next_api_list\":[\"" + apiHost + "\"]}";
        // Answers every request under /config with the config as UTF-8, sending its length up
        // front.
        api.createContext("/config", exchange -> {
            byte[] body = config.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        api.start();
        // The sources a previous load named: raw.githubusercontent.com goes first and answers nothing here.
        AppPreferences.putSecureString("key_next_api_list", "[\"" + apiHost + "\"]");
        // Records the callback order; onBegin arriving last is what the test waits for.
        IpInfoManager.getInstance().addLoadListener(new IpInfoManager.ServerLoadListener() {
            public void onBegin() { calls.add("begin"); }
            public void onEnd() { calls.add("end"); }
            public void onDisabled() { calls.add("disabled"); }
            public void onEnabled() { calls.add("enabled"); }
        });

        IpInfoManager.getInstance().start2();
        waitFor(() -> calls.contains("begin"));

        assertEquals(Arrays.asList("enabled", "disabled", "end", "begin"), calls);
        assertTrue(vpn.hasEvent(2) && vpn.hasEvent(1));
        assertEquals(apiHost, AppPreferences.getSecureString("last_success_data_api_123", ""));
        // The raw config text is stored unchanged.
        assertEquals(config, AppPreferences.getSecureString("lllllllll1", ""));
        assertEquals(nutPeer.getLocalPort(), AppPreferences.getInt("key_nut_port", 0));
        ConfigCenter center = ConfigCenter.getInstance();
        assertTrue(center.ready);
        assertEquals(2, center.loadServers().size());
        // protocol2 has only an ALL entry, so "NL" gets that list in its given order.
        assertEquals(Arrays.asList("NUT", "IKEv2"), center.getAllowedProtocols("NL"));
        assertEquals("127.0.0.1", center.getCurrentServer().host);
        assertTrue(center.getCurrentServer().timestamp < 1000);
    }
}
