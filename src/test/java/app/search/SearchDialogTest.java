/*
 * Exercises the home screen's search dialog and engine chooser against a local HTTPS host serving
 * a two-item trends feed and a suggestion response for "cat". Each test starts from an emptied
 * database with one history entry and a stored engine, and only then builds MainActivity, which
 * reads them. Results are checked through the BrowserActivity intent's url extra, adapter counts
 * and card visibility. waitFor polls until the asynchronous loads have landed.
 */
package app.search;

import static app.home.HomeHttpsHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.AppPreferences;
import app.databinding.FragmentSearchBinding;
import app.historydata.HistoryEntry;
import app.home.HomeHttpsHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class SearchDialogTest {
    private HomeHttpsHost host;
    private MainActivity activity;

    @Before
    public void open() throws Exception {
        host = new HomeHttpsHost();
        // The host answers the two paths the dialog requests; the /complete/search body lists "cat
        // videos" and "cats" as suggestions for "cat".
        host.serve("/trends/trendingsearches/daily/rss", "application/rss+xml",
                "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Daily Search Trends</title>"
                        + "<item><title>Comet tonight</title></item><item><title>Cup final</title></item></channel></rss>");
        host.serve("/complete/search", "application/json", "[\"cat\",[\"cat videos\",\"cats\"]]");
        // Clearing before the insert leaves exactly one history row, which the history count of 1
        // relies on.
        MyApp.Companion.getDefaultDatabase().clearAllTables();
        AppPreferences.putString("key_search_engine_current", "Google");
        MyApp.Companion.getDefaultDatabase().historyDao().insert(new HistoryEntry("Wikipedia", "https://en.wikipedia.org",
                null, "10:00", "1 May 2024", "01-05-2024 | 10:00", null, null, null, 1L));
        // The activity is built only after the stubs, the engine and the history are in place, so
        // its first loads see them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void close() {
        // The host is closed after each test so the next test can serve its own responses.
        host.close();
    }

    private SearchDialogFragment openSearch() {
        // Tapping the home search bar adds the dialog under the tag "search", and the looper is
        // idled so that transaction has run before the lookup.
        activity.findViewById(R.id.search_bar).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SearchDialogFragment dialog = (SearchDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("search");
        assertNotNull(dialog);
        return dialog;
    }

    private Intent nextBrowserStart() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // Every search leaves the app through BrowserActivity, so any other target fails here.
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void typingShowsSuggestionsAnEmptyQueryTrendsAndHistoryAndASubmitTheEnginesResults() throws Exception {
        SearchDialogFragment dialog = openSearch();
        FragmentSearchBinding b = dialog.binding;
        // Both loads are asynchronous, so the test waits until the feed has given its two titles
        // and the single history row is in.
        waitFor(() -> dialog.trendsAdapter.getItemCount() == 2 && dialog.historyAdapter.getItemCount() == 1);
        assertEquals("Comet tonight", dialog.trendsAdapter.getItem(0).text);
        assertEquals("Wikipedia", dialog.historyAdapter.getItem(0).getTitle());
        assertEquals(View.VISIBLE, b.cardTrends.getVisibility());
        assertEquals(View.VISIBLE, b.cardHistory.getVisibility());
        // With an empty query only trends and history show, and suggestions stay hidden.
        assertEquals(View.GONE, b.cardSuggest.getVisibility());

        b.etSearch.setText("cat");
        // Typing starts a suggestion request, and once it answers, suggestions replace the trends
        // card.
        waitFor(() -> dialog.suggestAdapter.getItemCount() == 2);
        assertEquals("cat videos", dialog.suggestAdapter.getItem(0).text);
        assertEquals(View.VISIBLE, b.cardSuggest.getVisibility());
        assertEquals(View.GONE, b.cardTrends.getVisibility());

        // Clearing empties the field and swaps the cards back, reversing what typing did.
        b.ivClear.performClick();
        assertEquals("", b.etSearch.getText().toString());
        assertEquals(View.GONE, b.cardSuggest.getVisibility());
        assertEquals(View.VISIBLE, b.cardTrends.getVisibility());

        // An empty or blank query is refused: nothing opens and the dialog stays.
        b.etSearch.setText("   ");
        b.ivSearch.performClick();
        // Both ways of submitting, the search icon and the keyboard's go action, are tried with
        // the blank text.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertTrue(dialog.isAdded());

        b.etSearch.setText("cats");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The query is sent to the stored engine as its q parameter.
        assertEquals("https://www.google.com/search?q=cats", nextBrowserStart().getStringExtra("url"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog is gone only after the looper has run once more.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aTapOnATrendSearchesIt() throws Exception {
        SearchDialogFragment dialog = openSearch();
        RecyclerView trends = dialog.binding.rvTrends;
        waitFor(() -> trends.getChildCount() == 2);
        trends.getChildAt(1).performClick();
        // The second trend is searched, with its space encoded as a plus sign.
        assertEquals("https://www.google.com/search?q=Cup+final", nextBrowserStart().getStringExtra("url"));
    }

    @Test
    public void pickingAnEngineStoresItAndChangesTheIconAndTheNextSearch() throws Exception {
        activity.findViewById(R.id.engine_icon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SearchEngineDialogFragment chooser = (SearchEngineDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("search_engines");
        RecyclerView engines = chooser.getView().findViewById(R.id.recycler_view);
        // The chooser lists ten engines, and the test waits until all ten rows are laid out before
        // tapping the second.
        waitFor(() -> engines.getChildCount() == 10);
        engines.getChildAt(1).performClick();
        // The pick is stored under the same key that setUp wrote.
        assertEquals("Bing", AppPreferences.getString("key_search_engine_current", ""));
        ImageView icon = activity.findViewById(R.id.engine_icon);
        // The home icon changes asynchronously, so the test waits for a drawable made from the
        // picked engine's resource.
        waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_search_engine_bing_s);

        // The search dialog's engine menu changes it too, and the next search goes to that engine.
        SearchDialogFragment dialog = openSearch();
        dialog.binding.ivEngine.performClick();
        // The dialog's menu shows the engine picked in the chooser as checked, so both places read
        // the same stored value.
        assertTrue(HomeHttpsHost.popupItem(R.id.engine_bing, false).isChecked());
        HomeHttpsHost.popupItem(R.id.engine_duckduckgo, true);
        waitFor(() -> shadowOf(dialog.binding.ivEngine.getDrawable()).getCreatedFromResId() == R.drawable.ic_search_engine_duckduckgo_s);
        dialog.binding.etSearch.setText("cats");
        dialog.binding.ivSearch.performClick();
        // The search after the menu pick goes to the newly picked engine's URL.
        assertEquals("https://duckduckgo.com/?q=cats", nextBrowserStart().getStringExtra("url"));
    }

    @Test
    public void withoutHistoryTheTrendsStayAndTheHistoryCardHides() throws Exception {
        // The database is emptied again after setUp's insert, so the history query returns
        // nothing.
        MyApp.Companion.getDefaultDatabase().clearAllTables();
        SearchDialogFragment dialog = openSearch();
        // Waiting for a non-null history value, and not only for the trends, makes sure the empty
        // history has loaded before the hidden card is checked.
        waitFor(() -> dialog.trendsAdapter.getItemCount() == 2 && dialog.getViewModel().getHistory().getValue() != null);
        assertEquals(View.VISIBLE, dialog.binding.cardTrends.getVisibility());
        assertEquals(View.GONE, dialog.binding.cardHistory.getVisibility());
    }
}
