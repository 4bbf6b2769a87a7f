/*
 * Drives the launch screen under Robolectric from the launcher intent and checks where each start
 * path leads: consent on a first start, the start ad and then the language screen, a timed wait
 * when no ad fills, a direct jump to the main screen once choices are stored, a finish on decline,
 * and an update dialog that blocks the way. Each test starts from the state StartTestSupport
 * resets and stores any choices before the activity is built, because the activity reads them
 * while it is created. Idling the main looper advances time for posted work. The database seeding
 * runs elsewhere and is polled.
 */
package com.alsano.secure.fast.browser.start;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static com.alsano.secure.fast.browser.start.StartTestSupport.launcher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import a8.AdRequest;
import app.data.AppPreferences;
import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.language.LanguageActivity;
import report.ReportSender;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        // Runs before every test so that singletons that outlive a test (preferences, ad state,
        // the report log, the database) start empty; without it one test's consent or ad state
        // would carry into the next.
        StartTestSupport.freshInstall();
    }

    private StartActivity start() {
        // setup() takes the activity through create, start and resume with the launcher intent, so
        // the first layout and the work run during creation are in place when it returns.
        return Robolectric.buildActivity(StartActivity.class, launcher()).setup().get();
    }

    private static void agreed() {
        // commit() writes synchronously, so the stored consent is already visible to an activity
        // built right after.
        AppPreferences.getInstance().preferences.edit().putBoolean("key_agree_privacy", true).commit();
    }

    @Test
    public void aFirstStartAsksConsentThenShowsTheStartAdAndOpensTheLanguageScreen() throws Exception {
        StartActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacyGroup).getVisibility());
        // While the consent group is shown, nothing has been started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.button).performClick();
        assertTrue(AppPreferences.getInstance().preferences.getBoolean("key_agree_privacy", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splashAnimation).getVisibility());
        idle();

        // The pattern needs ad_place start followed by eventid ad_show with no closing brace
        // between them, so both keys sit in the same reported event; the log is passed as the
        // message so that a failure shows it.
        assertTrue(ReportSender.sent.toString(), ReportSender.sent.toString().matches(".*\"ad_place\":\"start\"[^}]*\"eventid\":\"ad_show\".*"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("action_from_start", next.getStringExtra("key_action_from"));
        // The finish comes only after further main-looper time, and 300 ms of it is enough here.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
        // The start's background step put in the nine default shortcuts.
        int seeded = 0;
        // The seeding runs off the main looper, so idling does not wait for it: the loop polls up
        // to 50 times at 100 ms, about 5 s in all, and keeps the last count so that the assertion
        // reports it.
        for (int i = 0; i < 50 && (seeded = MyApp.Companion.getDefaultDatabase().userDao().getListenerCount()) == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(9, seeded);
    }

    @Test
    public void withoutAStartAdTheSplashWaitsOutThePlacesCountdown() {
        // Both listed unit ids are made to return no fill, so no ad can end the splash early.
        AdRequest.noFillUnitIds.add("ca-app-pub-3940256099942544/9257395921");
        AdRequest.noFillUnitIds.add("ca-app-pub-3940256099942544/1033173712");
        agreed();
        StartActivity activity = start();
        idle();
        // Four seconds of main-looper time are not yet enough for the countdown to run out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Two more, six in all, are enough, so the countdown ends after more than 4 s and within 6
        // s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaterStartGoesStraightToTheMainScreen() {
        agreed();
        // With the language also marked as set, the language screen is skipped.
        AppPreferences.getInstance().preferences.edit().putBoolean("key_has_set_language", true).commit();
        StartActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.privacyGroup).getVisibility());
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("from_start", next.getStringExtra("enter_from"));
    }

    @Test
    public void decliningTheConsentFinishes() {
        StartActivity activity = start();
        // optionView is the decline control of the consent group.
        activity.findViewById(R.id.optionView).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(AppPreferences.getInstance().preferences.getBoolean("key_agree_privacy", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aStoredMinimumVersionAboveTheAppsShowsTheUpdateDialogAndBlocksTheWay() {
        agreed();
        // The stored server config names it too, so a config load during the start keeps it.
        AppPreferences.putSecureString("lllllllll1", "{\"min_version\": 2}");
        // The test takes 2 as a minimum version above the app's own.
        AppPreferences.putInt("key_min_version", 2);
        StartActivity activity = start();
        // Six seconds of looper time let the start finish its checks, and no screen is started
        // while the update is required.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The update dialog is reached through the activity's getLoadingDialog accessor.
        Dialog dialog = activity.getLoadingDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Choosing to upgrade also finishes the start screen.
        dialog.findViewById(R.id.btnUpgrade).performClick();
        assertTrue(activity.isFinishing());
    }
}
