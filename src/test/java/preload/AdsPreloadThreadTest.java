/*
 * Robolectric test of AdsPreloadThread against a local HTTP server. The stored ads config holds
 * only a "level" place, while the server's /ads reply holds only "conn". A run must fetch the
 * reply, replace the stored config with it and remember the API host that answered. After idling,
 * the new place has a cached ad.
 */
package preload;

import static ads3.AdsTestSupport.idle;
import static ads3.AdsTestSupport.place;
import static ads3.AdsTestSupport.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ads3.AdManager;
import ads3.AdsTestSupport;
import app.data.AppPreferences;
import app.network.ProxyUrls;

@RunWith(RobolectricTestRunner.class)
public class AdsPreloadThreadTest {

    @Test
    public void theAdsConfigFromAnApiHostReplacesTheStoredOneAndItsPlacesLoad() throws Exception {
        AdsTestSupport.setUp(place("level", 0, source("admob", "int", "u1")));
        byte[] config = ("{\"adNetwork\": \"admob\", \"sampleMode\": 0, \"ads\": ["
                + place("conn", 0, source("admob", "int", "c1")) + "]}").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, and the real one is read back for the host URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // Nothing listens on port 1, so the run must move on to the second host. The saved
            // success host shows which one answered.
            ProxyUrls.saveApiHosts(List.of("http://127.0.0.1:1", host));
            new AdsPreloadThread().run();
        } finally {
            server.stop(0);
        }

        assertEquals(host, AppPreferences.getString("last_success_ads_api_123", ""));
        // The old "level" place is gone, so the reply replaced the stored config rather than
        // merging with it.
        assertNull(AdManager.getInstance2().getPlaceConfig("level"));
        idle();
        assertNotNull(AdManager.getInstance2().getCachedAd("conn"));
    }
}
