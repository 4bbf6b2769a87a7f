/*
 * Caches a native ad for the home place, then opens a screen whose card shows that ad, and checks
 * the title text and colour, that the cache entry was taken and that an impression event was
 * logged.
 */
package app.ads5;

import static ads3.AdsTestSupport.idle;
import static ads3.AdsTestSupport.place;
import static ads3.AdsTestSupport.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alsano.secure.fast.browser.audience.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads3.AdManager;
import ads3.AdsTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdCardActivityTest {

    public static class CardScreen extends AdCardActivity {
        CardView card;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so that the value is in place while the base activity's
            // onCreate runs.
            contentEnabled = false;
            super.onCreate(savedInstanceState);
            card = new CardView(this);
            setContentView(card);
            loadAd(card, false);
        }
    }

    @Test
    public void theCardShowsTheCachedHomeAd() {
        AdsTestSupport.setUp(place("home", 11, source("admob", "adv_nav", "h1")));
        // Loading first puts the home ad into the cache that the screen reads from.
        AdManager.getInstance2().loadAd("home", null);
        idle();

        ActivityController<CardScreen> controller = Robolectric.buildActivity(CardScreen.class).setup();
        CardScreen screen = controller.get();
        // The card is filled through posted work, so the main looper is idled before looking for
        // the title.
        idle();
        TextView title = screen.card.findViewById(R.id.ad_native_title);
        assertEquals("Test ad h1", title.getText().toString());
        assertEquals(screen.getColor(R.color.ad_color_title), title.getCurrentTextColor());
        // The screen has taken the ad out of the cache.
        assertNull(AdManager.getInstance2().getCachedAd("home"));
        assertTrue(FirebaseAnalytics.getInstance(screen).events.stream().anyMatch(e -> e.name.equals("AdsImpression_home_0")));
        controller.pause().stop().destroy();
    }
}
