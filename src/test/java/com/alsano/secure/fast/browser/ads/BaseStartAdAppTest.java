/*
 * Checks what happens when the process returns to the foreground while a LanguageActivity is open.
 * With an ad cached for the start place, the ad is shown directly and an ad_show report is sent.
 * With no ad cached, a StartActivity with the action_loading action is started. The helpers open
 * the screen, send the process lifecycle events by hand, and collect the bundle_key_action extras
 * of started StartActivity intents.
 */
package com.alsano.secure.fast.browser.ads;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads3.AdManager;
import com.alsano.secure.fast.browser.language.LanguageActivity;
import com.alsano.secure.fast.browser.start.StartActivity;
import com.alsano.secure.fast.browser.start.StartTestSupport;
import report.ReportSender;

@RunWith(RobolectricTestRunner.class)
public class BaseStartAdAppTest {

    @Before
    public void setUp() {
        StartTestSupport.freshInstall();
    }

    private static ActivityController<LanguageActivity> screen() {
        // Opened as if from settings, and the activities started during setup are cleared, so
        // later checks see only the starts caused by the return to the foreground.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)
                .putExtra("key_action_from", "action_from_settings");
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class, intent).setup();
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller;
    }

    /** The process lifecycle reports the app gone to the background and back. */
    private static void toBackgroundAndBack() {
        // The process lifecycle is a LifecycleRegistry, which lets the test send ON_STOP and then
        // ON_START itself, in the order a real trip to the background produces.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
    }

    /** The actions of the splash screens started since the screen opened. */
    private static List<String> startedActions(ActivityController<LanguageActivity> controller) {
        List<String> actions = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue, and
        // intents for activities other than StartActivity are dropped.
        for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            if (StartActivity.class.getName().equals(next.getComponent().getClassName())) {
                actions.add(next.getStringExtra("bundle_key_action"));
            }
        }
        return actions;
    }

    @Test
    public void returningToTheForegroundShowsTheCachedAppOpenAd() {
        ActivityController<LanguageActivity> controller = screen();
        AdManager.getInstance().loadAd("start", new ads3.AdsTestSupport.Loaded());
        idle();
        // After idle, the ad loaded through the Loaded callback must sit in the cache under start
        // before the app leaves the foreground.
        assertTrue(AdManager.getInstance().getCachedAd("start") != null);
        // Clears earlier reports, so a match below can only come from the show that happens on
        // return.
        ReportSender.sent.clear();

        toBackgroundAndBack();

        assertNull(AdManager.getInstance().getCachedAd("start"));
        // The regex requires ad_place start followed by eventid ad_show with no closing brace
        // between them, so both keys must belong to the same JSON object.
        assertTrue(ReportSender.sent.toString(), ReportSender.sent.toString().matches(".*\"ad_place\":\"start\"[^}]*\"eventid\":\"ad_show\".*"));
        // The cached ad is shown in place and not through a splash screen started with
        // action_show_cache_ad.
        assertFalse(startedActions(controller).contains("action_show_cache_ad"));
    }

    @Test
    public void withNoCachedAdTheReturnGoesThroughTheLoadingSplash() {
        ActivityController<LanguageActivity> controller = screen();
        toBackgroundAndBack();

        assertTrue(startedActions(controller).contains("action_loading"));
    }
}
