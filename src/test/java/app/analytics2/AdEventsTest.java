/*
 * Checks the analytics that ad loads, Flurry logging and attribution produce: events carry context
 * keys such as the country, and attribution values are reported one at a time. setUp stores one
 * admob interstitial source for place level and a debug country, and empties the shared event
 * lists.
 */
package app.analytics2;

import static ads3.AdsTestSupport.idle;
import static ads3.AdsTestSupport.place;
import static ads3.AdsTestSupport.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ads3.AdManager;
import ads3.AdsTestSupport;
import app.data.AppPreferences;
import app.galdelia.GaldeliaAttributionCallback;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    private List<FirebaseAnalytics.Event> firebase;

    @Before
    public void setUp() {
        AdsTestSupport.setUp(place("level", 0, source("admob", "int", "u1")));
        AppPreferences.putSecureString("key_user_country_test", "br");
        firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        // Both event lists are shared and outlive a test, so they start empty here.
        firebase.clear();
        FlurryAgent.events.clear();
    }

    @Test
    public void adAndRequestEventsCarryTheirContextKeys() {
        AdManager.getInstance2().loadAd("level", null);
        idle();
        // The place-level request opens the list and its success closes it, with the pair for the
        // one source, suffixed _0, between them.
        assertEquals(List.of("AdsRequest_level", "AdsRequest_level_0", "AdsRequestSuccess_level_0", "AdsRequestSuccess_level"),
                firebase.stream().map(e -> e.name).collect(Collectors.toList()));
        // The debug country stored as "br" is reported upper-cased.
        assertEquals("BR", firebase.get(0).params.getString("country"));

        FlurryLogger.logRequest(4999, "Load_Servers", "api", "example.org", true);
        FlurryLogger.logResponse("Load_Ads", 200, "example.org", "success");
        Map<String, String> request = FlurryAgent.events.get(0).params;
        assertEquals("B", request.get("clazz"));
        assertEquals("BR", request.get("country"));
        // The status code passed as the int 200 comes back as the string "200".
        assertEquals("200", FlurryAgent.events.get(1).params.get("Ret_Code"));
    }

    @Test
    public void attributionIsReportedOnceEachAndAMissingValueWaits() {
        Map<String, String> info = new HashMap<>();
        info.put("campaign_name", "spring");
        GaldeliaAttributionCallback callback = new GaldeliaAttributionCallback();
        callback.onSuccess(info);
        info.put("ad_network", "admob");
        // The second call repeats campaign_name and adds ad_network; only the new value is
        // reported, and ad_network, absent the first time, waits for this call.
        callback.onSuccess(info);

        assertEquals(List.of("galdelia_campaign_name", "galdelia_ad_network"),
                FlurryAgent.events.stream().map(e -> e.name).collect(Collectors.toList()));
        assertEquals("spring", AppPreferences.getSecureString("key_campaign_name", ""));
        assertTrue(AppPreferences.getSecureString("key_ad_network", "").equals("admob"));
    }
}
