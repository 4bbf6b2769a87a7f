/*
 * Robolectric tests of the language picker, opened with a key_action_from extra of
 * action_from_start or action_from_settings. From the start, a pick plus the confirm icon stores
 * key_has_set_language, applies the locale through AppCompatDelegate and opens MainActivity. From
 * the settings, a pick alone applies it and no screen starts, while the back icon leaves. Rows and
 * the confirm get real touch events at their centre, so a view covered by another one would miss
 * the tap. Setup resets the app to a fresh install and empties the application locales, which each
 * test changes.
 */
package com.alsano.secure.fast.browser.language;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.AppPreferences;
import app.languages.LanguageItem;
import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.start.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Before
    public void setUp() {
        StartTestSupport.freshInstall();
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    /** A finger's tap at the middle of the view's on-screen bounds, on whatever is drawn there. */
    private static void tap(LanguageActivity activity, View view) {
        // The centre in window coordinates: a view at x 40 that is 200 wide gets x 140.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // A down and an up at the same time and spot make a tap; they enter at the decor view, so
        // whatever is topmost there receives them.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs what the tap posted before the caller asserts.
        idle();
    }

    private LanguageActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("key_action_from", from);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // Clears what setup started, so getNextStartedActivity reports only what the test causes.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void theChosenLanguageIsAppliedBeforeTheMainScreenOpens() {
        LanguageActivity activity = open("action_from_start");
        RecyclerView list = activity.findViewById(R.id.list);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // 14 languages, with English first and selected while no locale is set.
        assertEquals(14, adapter.getItemCount());
        LanguageItem current = adapter.getItem(0);
        assertEquals("en", current.getCode());
        assertTrue(current.getSelected());

        // the list starts below the title, and the confirm is there to tap
        View title = activity.findViewById(R.id.tv_title);
        int[] titleAt = new int[2];
        int[] listAt = new int[2];
        title.getLocationInWindow(titleAt);
        list.getLocationInWindow(listAt);
        // The title is on screen, and the list's top is at or below the title's bottom.
        assertTrue(titleAt[1] >= 0 && listAt[1] >= titleAt[1] + title.getHeight());
        int german = 0;
        while (!adapter.getItem(german).getCode().equals("de")) german++;
        // Scrolling first makes the row's view holder exist to be tapped.
        list.scrollToPosition(german);
        idle();
        tap(activity, list.findViewHolderForAdapterPosition(german).itemView);
        assertTrue(adapter.getItem(german).getSelected());
        // dataimg is the confirm; tapping it applies the choice.
        tap(activity, activity.findViewById(R.id.dataimg));

        assertTrue(AppPreferences.getInstance().preferences.getBoolean("key_has_set_language", false));
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is told it was entered from the language screen.
        assertEquals("from_language", next.getStringExtra("enter_from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromTheSettingsBackLeavesAndFromTheStartItDoesNot() {
        LanguageActivity fromStart = open("action_from_start");
        fromStart.onBackPressed();
        // Back is ignored when the picker was opened from the start, so the screen stays.
        assertFalse(fromStart.isFinishing());

        LanguageActivity fromSettings = open("action_from_settings");
        fromSettings.findViewById(R.id.back_icon).performClick();
        assertTrue(fromSettings.isFinishing());
    }

    @Test
    public void fromTheSettingsAPickAppliesTheLanguageInPlace() {
        LanguageActivity activity = open("action_from_settings");
        RecyclerView list = activity.findViewById(R.id.list);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        int french = 0;
        while (!adapter.getItem(french).getCode().equals("fr")) french++;
        list.scrollToPosition(french);
        idle();
        tap(activity, list.findViewHolderForAdapterPosition(french).itemView);

        assertTrue(AppPreferences.getInstance().preferences.getBoolean("key_has_set_language", false));
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // No screen opens; the language is applied where the picker is.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
