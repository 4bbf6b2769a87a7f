/*
 * Robolectric tests of two gates on event logging. PurchaseEventGate checks the SDK's
 * limitEventUsage preference before it looks up billing. EventFilter drops events whose names are
 * in its blocked set, but only while it is enabled.
 */
package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.facebook.appevents.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventFilter;
import util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class FacebookEventGatesTest {

    @Test
    public void aDataUsageLimitStopsPurchaseLoggingBeforeBillingIsLookedUp() {
        AppContext.application = RuntimeEnvironment.getApplication();
        // Clearing the cache shows whether billing was looked up, since it stays null while the
        // limit is set.
        BillingAvailability.cached = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("limitEventUsage", true).commit();
        assertFalse(PurchaseEventGate.INSTANCE.isLoggingEnabled());
        assertNull(BillingAvailability.cached);

        RuntimeEnvironment.getApplication().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("limitEventUsage", false).commit();
        // With the limit lifted the gate goes on to billing; the lookup caches FALSE, which still
        // keeps logging off.
        assertFalse(PurchaseEventGate.INSTANCE.isLoggingEnabled());
        assertEquals(Boolean.FALSE, BillingAvailability.cached);
    }

    @Test
    public void blockedEventsAreDroppedOnlyWhileTheFilterIsEnabled() {
        ArrayList<d_2> events = new ArrayList<>(List.of(new d_2("fb_mobile_purchase"), new d_2("custom")));
        EventFilter.blockedEventNames.add("custom");

        EventFilter.enabled = false;
        // Disabled, filterEvents leaves the list whole even though "custom" is blocked.
        EventFilter.filterEvents(events);
        assertEquals(2, events.size());

        EventFilter.enabled = true;
        EventFilter.filterEvents(events);
        // Enabled, it removes the blocked event from the same list, keeping the purchase event.
        assertEquals(1, events.size());
        assertEquals("fb_mobile_purchase", events.get(0).d);
    }
}
