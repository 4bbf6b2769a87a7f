/*
 * Robolectric tests for three network tool screens: the location lookup, the network report, and
 * the speed and DNS pages. Where a screen makes HTTP requests, LocalWeb gives them canned answers
 * and closes when the test ends. Results arrive in the background, so each test polls the views
 * with waitFor before it asserts. The report test also taps each tool card and checks the activity
 * it starts with started(), which other test classes reuse.
 */
package com.alsano.secure.fast.browser.boost.network;

import static app.vpn.VpnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import com.alsano.secure.fast.browser.R;

import app.vpn.ConfigCenter;
import app.vpn.VpnTestSupport;
import app.vpn2.V2RayReceiverManager;

@RunWith(RobolectricTestRunner.class)
public class NetworkDiagnosticsTest {

    /**
     * The next activity started of that type (the app may start its splash screen in between).
     */
    public static Intent started(Activity activity, Class<?> type) {
        // Takes intents off the shadow's queue of started activities in order. Intents of other
        // types are consumed and dropped, so a later call never sees them. If the queue empties
        // without a match, it fails.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /**
     * The cast throws if the id does not name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void locationScreenShowsTheLookupAndReloads() throws Exception {
        // Not connected: a VPN that an earlier test left up would have the lookups describe its server.
        V2RayReceiverManager.instance = null;
        // try-with-resources closes LocalWeb after the test, so its answers end with this test.
        try (LocalWeb web = new LocalWeb()) {
            // ipinfo.io (https) has no answer here, so ip-api.com's answer fills the screen.
            web.answer("ip-api.com", "/json", 200, "{\"query\":\"203.0.113.7\",\"regionName\":\"North Holland\","
                    + "\"city\":\"Amsterdam\",\"country\":\"Netherlands\",\"lat\":52.37,\"lon\":4.89,\"zip\":\"1012\","
                    + "\"timezone\":\"Europe/Amsterdam\"}");
            // setup() runs create, start and resume, so the lookup begins here, but its answer
            // reaches the views later.
            NetworkLocationActivity activity = Robolectric.buildActivity(NetworkLocationActivity.class).setup().get();
            // The city is the signal that the JSON answer has been applied, so the other fields
            // are only read after it appears.
            waitFor(() -> text(activity, R.id.city_value).equals("Amsterdam"));

            assertEquals("203.0.113.7", text(activity, R.id.ip_value));
            assertEquals("North Holland", text(activity, R.id.region_value));
            assertEquals("Netherlands", text(activity, R.id.country_value));
            // The coordinates keep the JSON's text form: 52.37 and 4.89 show as "52.37" and
            // "4.89".
            assertEquals("52.37", text(activity, R.id.lat_value));
            assertEquals("4.89", text(activity, R.id.lng_value));
            assertEquals("1012", text(activity, R.id.postal_value));
            assertEquals("Europe/Amsterdam", text(activity, R.id.timezone_value));
            ShadowWebView map = shadowOf((WebView) activity.findViewById(R.id.web_view));
            // The map URL carries the coordinates as "center=lat,lon", so this answer gives
            // center=52.37,4.89.
            assertTrue(map.getLastLoadedUrl().contains("center=52.37,4.89"));

            // The answer is replaced before the click, so the reload reads the new body. This body
            // has only the IP, city and coordinates.
            web.answer("ip-api.com", "/json", 200, "{\"query\":\"198.51.100.2\",\"city\":\"Rotterdam\",\"lat\":51.92,\"lon\":4.48}");
            activity.findViewById(R.id.option_button).performClick();
            // Waiting for Rotterdam shows that the second answer, not the first, is now on screen.
            waitFor(() -> text(activity, R.id.city_value).equals("Rotterdam"));
            assertEquals("198.51.100.2", text(activity, R.id.ip_value));
            // The map is reloaded as well, with center=51.92,4.48 from the new coordinates.
            assertTrue(map.getLastLoadedUrl().contains("center=51.92,4.48"));
        }
    }

    @Test
    public void reportScreenPingsChecksTheSitesAndOpensEachTool() throws Exception {
        // These three site hosts are answered by LocalWeb instead of the real network.
        try (LocalWeb web = new LocalWeb("www.google.com", "www.facebook.com", "www.tiktok.com")) {
            web.answer("www.google.com", "/gen_204", 204, "");
            web.answer("www.facebook.com", "/", 200, "facebook");
            // The 503 comes with its headers held back 5 seconds, so this site both fails and
            // finishes last.
            web.answer("www.tiktok.com", "/", 503, "").setHeadersDelay(5, TimeUnit.SECONDS);
            ConfigCenter.getInstance().setCurrentServer(VpnTestSupport.server("127.0.0.1", 443));
            NetworkReportActivity activity = Robolectric.buildActivity(NetworkReportActivity.class).setup().get();
            // The sites' check mark shows once all three sites have answered (the last one late).
            waitFor(() -> activity.findViewById(R.id.ivDownloadLoading).getVisibility() == View.VISIBLE);
            // The test expects all three site rows' progress bars to be gone once the check mark
            // is visible.
            assertTrue(activity.findViewById(R.id.pbWebsites).getVisibility() == View.GONE
                    && activity.findViewById(R.id.pbDynamicIp).getVisibility() == View.GONE
                    && activity.findViewById(R.id.pbAnnounceIp).getVisibility() == View.GONE);

            // The ping goes to this machine (ping.host): its average time and its packet loss.
            waitFor(() -> activity.findViewById(R.id.pbUploadSpeed).getVisibility() == View.GONE);
            // The average time changes from run to run, so only its form is checked, for example
            // "3 ms".
            assertTrue(text(activity, R.id.tvDownloadSpeed).matches("\\d+ ms"));
            // No packets are lost to the local machine, so the loss reads "0%".
            assertEquals("0%", text(activity, R.id.tvUploadSpeed));
            waitFor(() -> activity.findViewById(R.id.pbWebsites).getVisibility() == View.GONE
                    && activity.findViewById(R.id.pbDynamicIp).getVisibility() == View.GONE
                    && activity.findViewById(R.id.pbAnnounceIp).getVisibility() == View.GONE);
            assertEquals("Success", text(activity, R.id.tvDynamicIp));
            assertEquals("Success", text(activity, R.id.tvAnnounceIp));
            // Two rows report "Success" and the Websites row reports "Failed". The 503 above is
            // the only failing answer configured.
            assertEquals("Failed", text(activity, R.id.tvWebsites));
            // This row uses lowercase "success" and finishes on its own, so the test waits for it
            // separately.
            waitFor(() -> "success".equals(text(activity, R.id.tvPingMicrosoft)));

            // Each card click is checked with started(), which skips any splash screen started in
            // between.
            activity.findViewById(R.id.llFirstTool).performClick();
            started(activity, NetworkDNSActivity.class);
            activity.findViewById(R.id.llSecondTool).performClick();
            started(activity, NetworkLocationActivity.class);
            activity.findViewById(R.id.llThirdTool).performClick();
            // The speed screen is told through the "enter_from" extra that the report opened it.
            assertEquals("from_network_report", started(activity, NetworkSpeedActivity.class).getStringExtra("enter_from"));
        }
    }

    @Test
    public void speedAndDnsPagesLoadTheirSites() {
        NetworkSpeedActivity speed = Robolectric.buildActivity(NetworkSpeedActivity.class).setup().get();
        // ShadowWebView only records the URLs it is asked to load, so no real page is fetched.
        assertEquals("https://fast.com", shadowOf((WebView) speed.findViewById(R.id.web_view)).getLastLoadedUrl());
        speed.findViewById(R.id.back_button).performClick();
        // The back button finishes the screen.
        assertTrue(speed.isFinishing());

        NetworkDNSActivity dns = Robolectric.buildActivity(NetworkDNSActivity.class).setup().get();
        WebView view = dns.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(view);
        assertEquals("https://www.dnsleaktest.com", page.getLastLoadedUrl());
        // Once the page has loaded, the viewport script is defined and then run.
        page.getWebViewClient().onPageFinished(view, page.getLastLoadedUrl());
        // The first evaluation only defines addMeta.
        assertTrue(page.getLastEvaluatedJavascript().startsWith("function addMeta()"));
        // Completing the first script's callback, here with null as its result, makes the screen
        // evaluate the call "addMeta();".
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        assertEquals("addMeta();", page.getLastEvaluatedJavascript());
    }
}
