/*
 * Drives the rating stars through Robolectric and checks what each tap leaves in the rate
 * preferences, in toasts and in started activities. setUp gives every test a fresh install, empty
 * rate preferences and an open Me tab. tearDown then closes the activity and the database in that
 * order. A tap on stars one to four records the mask state and shows thanks, while star five
 * starts a store view intent and records a good rating. The dialog and the standalone card are
 * both checked through the same RatePreferences object.
 */
package app.mask;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.boost.rate.RateStarView;
import com.alsano.secure.fast.browser.start.StartTestSupport;
import com.alsano.secure.fast.browser.ui.me.MeFragment;
import com.alsano.secure.fast.browser.ui.me.MeTabTest;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import rate.RatePreferences;

/** The rate dialog of the Me tab and the result screen's rating card: stars 1-4 against star 5. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class RateDialogTest {
    private ActivityController<MainActivity> controller;

    /** Closes what the test opened, so that no screen of it follows the theme in later tests. */
    @After
    public void tearDown() {
        // The controller takes the activity through pause, stop and destroy in lifecycle order,
        // and only then is the database closed.
        controller.pause().stop().destroy();
        app.bookmark.UiTestSupport.closeDatabase();
    }

    private MainActivity activity;
    private MeFragment me;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        StartTestSupport.freshInstall();
        prefs = RatePreferences.getRatePreferences();
        // The preferences are cleared so that every counter starts at zero, which the later checks
        // for exactly one show and one mask start depend on.
        prefs.edit().clear().commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        me = MeTabTest.openMe(activity);
        // Activities started during setup are dropped here; otherwise getNextStartedActivity would
        // return one of them instead of the store intent.
        shadowOf(activity).clearNextStartedActivities();
    }

    /** Taps a star and lets its animation start, where the tap takes effect. */
    private static void tap(View star) {
        star.performClick();
        // Asking the animation for its transformation at the current time starts it, and idle then
        // runs the main looper so the tap's effect is visible to the assertions.
        star.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        idle();
    }

    private MaskDialogFragment openRateDialog() {
        me.binding.callbackCard.performClick();
        idle();
        // One click on the card counts one show attempt, which holds only because setUp cleared
        // the counter.
        assertEquals(1, prefs.getInt("rate_try_show_times_key", 0));
        // The dialog lives under the tag "rate" in Me's child fragment manager, and the null
        // checks later rely on it removing itself from there.
        return (MaskDialogFragment) me.getChildFragmentManager().findFragmentByTag("rate");
    }

    @Test
    public void starsOneToFourRecordTheMaskAndThank() {
        MaskDialogFragment dialog = openRateDialog();
        // Star 3 stands for any low star: it sets the mask flag, counts one mask start and leaves
        // the good-rating flag false.
        tap(dialog.getBinding().ivStar3);
        assertTrue(prefs.getBoolean("is_mask_key", false));
        assertEquals(1L, prefs.getLong("mask_start_times_key", 0));
        assertEquals("Thanks for your rating!", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("has_rate_good_key", false));
        assertNull(me.getChildFragmentManager().findFragmentByTag("rate"));
    }

    @Test
    public void starFiveOpensTheStoreAndMarksTheAppRated() {
        MaskDialogFragment dialog = openRateDialog();
        tap(dialog.getBinding().ivStar5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's data is the market details URI built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(prefs.getBoolean("has_rate_good_key", false));
        assertFalse(prefs.getBoolean("is_mask_key", false));
        assertNull(me.getChildFragmentManager().findFragmentByTag("rate"));
    }

    @Test
    public void theRatingCardRecordsTheMaskForLowStarsAndOpensTheStoreForFive() {
        // The card is built with a null attribute set and is not attached to any layout, so its
        // stars are tested on their own.
        RateStarView card = new RateStarView(activity, null);
        tap(card.star2);
        assertTrue(prefs.getBoolean("is_mask_key", false));
        assertEquals("Thanks for your rating!", ShadowToast.getTextOfLatestToast());
        // A second tap on the same card, this time on star five, still takes the store path after
        // the earlier low rating, and the card then hides itself with GONE.
        tap(card.star5);
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(prefs.getBoolean("has_rate_good_key", false));
        assertEquals(View.GONE, card.getVisibility());
    }
}
