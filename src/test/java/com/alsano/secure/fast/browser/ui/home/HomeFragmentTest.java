/*
 * Checks the home screen of the main shell: the shortcut grid with its trailing add tile, and the
 * voice button, whose recognised words open the browser screen either as a web address or as a
 * search. Each test starts from emptied tables and a stored engine name. nextBrowserStart reads
 * the shadow's queue of started intents and skips entries without a component, so it finds the
 * browser start that each action produces.
 */
package com.alsano.secure.fast.browser.ui.home;

import static app.home.HomeHttpsHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.data.AppPreferences;

import shortcut.Shortcut;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HomeFragmentTest {

    /** The database and the preferences are singletons that outlive a test: each starts empty, on Google. */
    @Before
    public void reset() {
        // clearAllTables runs on the shared default database, so no shortcut from an earlier test
        // stays in it.
        MyApp.Companion.getDefaultDatabase().clearAllTables();
        // The expected search address in the voice test depends on this engine name.
        AppPreferences.putString("key_search_engine_current", "Google");
    }

    /** The next start of the browser screen (a start for a result is also listed among starts). */
    static Intent nextBrowserStart(Activity activity) {
        Intent started;
        // Starts for a result, such as the speech request, carry only an action and no component,
        // so the loop skips them; assertNotNull fails once the queue runs out.
        do {
            started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
        } while (started.getComponent() == null);
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void theGridShowsTheStoredShortcutsThenTheAddTileAndATapOpensTheSite() throws Exception {
        // After the tables are cleared this is the only shortcut that is set up, and the grid is
        // expected to show it at position 0, followed by the add tile.
        MyApp.Companion.getDefaultDatabase().shortcutDao().remove(new Shortcut("Wiki", "https://en.wikipedia.org", null, null, 100, 0L));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.shortcut_list);

        // The grid fills asynchronously. Both counts must be 2: the child count matters because
        // getChildAt reads laid-out views, not adapter items.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        assertEquals("Wiki", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_shortcut_name)).getText().toString());
        assertEquals("Add", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_shortcut_name)).getText().toString());

        // A tap on the first tile starts the browser with the tile's address as the url extra.
        grid.getChildAt(0).performClick();
        assertEquals("https://en.wikipedia.org", nextBrowserStart(activity).getStringExtra("url"));
    }

    @Test
    public void aVoiceResultOpensAWebAddressAsItIsAndOtherWordsAsTheEnginesSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.voice_button).performClick();
        // The voice button starts the platform speech recogniser for a result, and its intent is
        // taken from the shadow so the test can reply to it.
        Intent speech = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", speech.getAction());
        // receiveResult hands back the recognised phrases under the standard results key, as if
        // the recogniser had returned OK.
        shadow.receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("cats and dogs"))));
        // Words that are not an address become the engine's search, with spaces encoded as plus
        // signs: cats and dogs gives q=cats+and+dogs.
        assertEquals("https://www.google.com/search?q=cats+and+dogs", nextBrowserStart(activity).getStringExtra("url"));

        activity.findViewById(R.id.voice_button).performClick();
        speech = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("example.com"))));
        assertEquals("https://example.com", nextBrowserStart(activity).getStringExtra("url"));
    }
}
