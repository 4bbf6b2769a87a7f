/*
 * Checks that a native ad for the conn place, shown through AdManager.getInstance2, opens the
 * full-screen NativeIntAd activity with the ad's title and a skip countdown. Showing the ad only
 * records the started intent, so the test builds NativeIntAd from that intent itself. It then
 * moves the main looper's clock forward to run the countdown and checks that a click closes the
 * screen only after the countdown has ended.
 */
package com.alsano.secure.fast.browser.audience.nativeads.full;

import static ads3.AdsTestSupport.idle;
import static ads3.AdsTestSupport.place;
import static ads3.AdsTestSupport.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alsano.secure.fast.browser.audience.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import ads3.AdManager;
import ads3.AdsTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NativeIntAdTest {

    @Test
    public void aNativeAdShowsFullScreenWithItsSkipCountdownAndCloses() {
        // With the choreographer paused and a 16 ms frame delay, frames advance only as far as
        // idleFor moves the looper clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // One admob source whose id is n1, which the title check later reads back as Test ad n1.
        AdsTestSupport.setUp(place("conn", 1, source("admob", "adv_nav", "n1")));
        AdManager.getInstance2().loadAd("conn", null);
        idle();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdsTestSupport.Shown shown = new AdsTestSupport.Shown();
        AdManager.getInstance2().showAd(host, "conn", shown);

        Intent launched = shadowOf(host).getNextStartedActivity();
        ActivityController<NativeIntAd> controller = Robolectric.buildActivity(NativeIntAd.class, launched).setup();
        NativeIntAd screen = controller.get();
        // 100 ms lets the screen bind the ad and start the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView skip = screen.findViewById(R.id.ad_native_skip);
        TextView title = screen.findViewById(R.id.ad_native_title);
        assertEquals("Test ad n1", title.getText().toString());
        assertTrue(shown.shown);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString(), skip.getText().toString().startsWith("Skip ad in"));

        // A click while the countdown runs leaves the screen open; after 3 seconds the text reads
        // Skip ad, and the next click finishes the screen and marks shown.closed.
        skip.performClick();
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Skip ad", skip.getText().toString());
        skip.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(shown.closed);
        controller.pause().stop().destroy();
    }
}
