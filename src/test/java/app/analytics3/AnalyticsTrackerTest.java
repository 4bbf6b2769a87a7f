/*
 * Checks that AnalyticsTracker's simple events carry the sdk, network and country keys, that
 * nothing is logged while enabled is false, and in which order the country is chosen. Each country
 * source is added on top of the previous ones, so every step shows that it beats those before it.
 */
package app.analytics3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

import app.data.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    /**
     * Locale.setDefault changes the whole JVM, so the starting locale is kept here and restored in
     * tearDown.
     */
    private final Locale locale = Locale.getDefault();
    private List<FirebaseAnalytics.Event> events;
    private TelephonyManager telephony;

    @Before
    public void setUp() {
        Locale.setDefault(Locale.FRANCE);
        events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        events.clear();
        telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // An empty SIM country lets the first lookup fall through to the locale.
        shadowOf(telephony).setSimCountryIso("");
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        // enabled is static, so it is switched back on for the next test.
        AnalyticsTracker.enabled = true;
    }

    private String loggedCountry() {
        AnalyticsTracker.logSimpleEvent("Show_Test");
        return events.get(events.size() - 1).params.getString("country");
    }

    @Test
    public void eventsCarryTheContextKeysAndNothingIsSentWhileDisabled() {
        AnalyticsTracker.logSimpleEvent("Show_Test");
        assertEquals(1, events.size());
        assertEquals("Show_Test", events.get(0).name);
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), events.get(0).params.getString("sdk"));
        assertTrue(events.get(0).params.containsKey("network"));

        AnalyticsTracker.enabled = false;
        AnalyticsTracker.logSimpleEvent("Show_Test");
        assertEquals(1, events.size());
    }

    @Test
    public void theCountryIsTheDebugValueThenTheSimsThenTheIpsThenTheLocales() {
        // With no debug value, SIM country or stored IP record, the French locale gives FR.
        assertEquals("FR", loggedCountry());

        AppPreferences.putSecureString("pref_last_ip_api_key_3", "{\"countryCode\":\"BR\",\"org\":\"Example Org\"}");
        assertEquals("BR", loggedCountry());
        // The stored IP record also supplies the isp key from its org field.
        assertEquals("Example Org", events.get(events.size() - 1).params.getString("isp"));

        shadowOf(telephony).setSimCountryIso("de");
        assertEquals("DE", loggedCountry());

        AppPreferences.putSecureString("key_user_country_test", "ir");
        assertEquals("IR", loggedCountry());
    }
}
