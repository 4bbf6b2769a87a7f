/*
 * Robolectric tests of the start page in MainActivity: submitting a query, the engine carousels on
 * the page and on the results sheet, the shortcut pages, and the back press that ends the app.
 * Each test builds the activity and lays out its window first so the recycler views have rows.
 * turnCarouselTo moves a looping carousel, then lays out and idles so the move settles before any
 * assertion. Engine prefixes come from SearchEngines.engines by logo key, and a results URL is
 * that prefix followed by the encoded query. The database MyApp opens is closed after each test.
 */
package com.alsano.secure.fast.browser.browser.activity;

import static app.bookmark.UiTestSupport.await;
import static app.bookmark.UiTestSupport.idle;
import static app.bookmark.UiTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.UiTestSupport;
import app.events.EventSource;
import app.labels.SearchSheetFragment;
import app.ui.shortcuts.ShortcutGroupAdapter;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.app.MyApp;
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shortcut.Shortcut;
import ui.SearchEngines;

/** The browser start page: the search box, the shortcut pages, back; and the results sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class StartPageTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Laying out the window gives the carousels and shortcut pages their rows before any test
        // reads or moves them.
        layout(activity.getWindow().getDecorView());
    }

    @After
    public void tearDown() {
        UiTestSupport.closeDatabase();
    }

    private void turnCarouselTo(RecyclerView carousel, int position) {
        ((LoopingLayoutManager) carousel.getLayoutManager()).z0(position);
        // Layout and idle let the move settle and its callbacks run.
        layout(carousel.getRootView());
        idle();
    }

    @Test
    public void urlOpensTheBrowserAndTextOpensTheResultsOfTheSelectedEngine() {
        activity.binding.searchView.setQuery("example.com", true);
        Intent started = UiTestSupport.nextStarted(BrowserActivity.class);
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com", started.getStringExtra("url"));

        // Position 1 of the page carousel is expected to be Bing, as the assertions below check.
        turnCarouselTo(activity.shortcutsRecycler, 1);
        activity.binding.searchView.setQuery("cats", true);
        idle();
        SearchSheetFragment sheet = (SearchSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("results");
        String bing = SearchEngines.engines.get("ic_bing_logo");
        // The sheet receives both the full URL, prefix plus query, and the prefix alone.
        assertEquals(bing + "cats", sheet.requireArguments().get("url").toString());
        assertEquals(bing, sheet.requireArguments().get("prefix").toString());
    }

    @Test
    public void resultsSheetReloadsTheQueryWithTheEngineScrolledTo() {
        // Called directly with the carousel untouched, so the sheet uses the Google prefix.
        activity.handleQuery("cats");
        idle();
        SearchSheetFragment sheet = (SearchSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("results");
        WebView results = sheet.requireView().findViewById(R.id.web_view);
        assertEquals(SearchEngines.engines.get("ic_google_logo") + "cats", shadowOf(results).getLastLoadedUrl());

        turnCarouselTo(sheet.requireView().findViewById(R.id.toolbar_recycler), 2);
        // The reload for the engine at position 2 shows only after 300 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(SearchEngines.engines.get("ic_yandex_logo") + "cats", shadowOf(results).getLastLoadedUrl());
    }

    @Test
    public void resultsSheetSearchesTheWholeQueryAndItsBackButtonRereadsASingleSavedLabel() {
        activity.handleQuery("c++ & tea");
        idle();
        SearchSheetFragment sheet = (SearchSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("results");
        WebView results = sheet.requireView().findViewById(R.id.web_view);
        // The query is form-encoded: each + becomes %2B, the & becomes %26 and the spaces become
        // +, giving c%2B%2B+%26+tea.
        assertEquals(SearchEngines.engines.get("ic_google_logo") + "c%2B%2B+%26+tea", shadowOf(results).getLastLoadedUrl());

        // A single label is stored under sp_app before the back button is pressed.
        activity.getSharedPreferences("sp_app", 0).edit().putString("label", "ic_bing_logo").commit();
        sheet.requireView().findViewById(R.id.back_button).performClick();
        idle();
        RecyclerView engines = sheet.requireView().findViewById(R.id.toolbar_recycler);
        // The sheet's engine list then holds just that one engine.
        assertEquals(1, engines.getAdapter().getItemCount());
    }

    @Test
    public void stepsBackFromTheFirstEngineWrapToTheLast() {
        RecyclerView carousel = activity.shortcutsRecycler;
        turnCarouselTo(carousel, 0);
        // From position 0, a step back is expected to wrap to the last item, the adapter count
        // minus one.
        activity.rightButton.performClick();
        layout(carousel.getRootView());
        idle();
        assertEquals(activity.adapter.getItemCount() - 1, ((LoopingLayoutManager) carousel.getLayoutManager()).O0());
    }

    @Test
    public void shortcutPagesHoldTwentyAndTheLastEndsWithTheAddTile() {
        EventSource shortcuts = MyApp.Companion.getDatabase(activity).shortcutDao();
        // 21 shortcuts go in through the DAO's remove, one more than a page holds.
        for (int i = 0; i < 21; i++) {
            shortcuts.remove(new Shortcut("Site " + i, "https://site" + i + ".example/", null, null, 100, i));
        }
        RecyclerView pages = activity.binding.shortcutsPage.pagesRecycler;
        // The pages fill from the database later, so the test waits until there are two.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        ShortcutGroupAdapter adapter = (ShortcutGroupAdapter) pages.getAdapter();
        assertEquals(20, adapter.getGroups().get(0).size());
        // The second page holds the 21st shortcut and then the add tile, hence 2 items with the
        // tile at index 1.
        assertEquals(2, adapter.getGroups().get(1).size());
        assertEquals(activity.getString(R.string.add_shortcut), adapter.getGroups().get(1).get(1).description);
    }

    @Test
    public void secondBackWithinTwoSecondsEndsTheApp() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.pressagaintoexit), ShadowToast.getTextOfLatestToast());
        // System.exit is turned into a SecurityException, so the test process survives the second
        // back press.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The status goes into the message so the test can check that it was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            fail("the second back press ends the process");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored even when an assertion fails, so later tests run with the old manager.
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
    }
}
