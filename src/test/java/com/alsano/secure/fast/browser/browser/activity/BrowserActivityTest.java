/*
 * Robolectric tests of BrowserActivity, run with MyApp as the application. Tabs live in the static
 * BookmarkUtils.pages, so they are cleared before and after each test, and the app database is
 * closed afterwards. The helpers open, start and loaded build the activity and read the URL it
 * last loaded. Robolectric's WebView loads no real pages, so the tests call the shadow's
 * WebViewClient and WebChromeClient directly to act out page events.
 */
package com.alsano.secure.fast.browser.browser.activity;

import static app.bookmark.UiTestSupport.await;
import static app.bookmark.UiTestSupport.idle;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.context;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.loaded;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.open;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.bookmark.UiTestSupport;
import app.history2.ItemList;

import com.alsano.secure.fast.browser.app.MyApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pages.BookmarkUtils;

/** The browser screen: what it opens from an intent, its URL bar, a page's load and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class BrowserActivityTest {

    @Before
    public void setUp() {
        // Clearing first makes the tab counts in each test start from zero.
        BrowserTestSupport.clearTabs();
    }

    @After
    public void tearDown() {
        BrowserTestSupport.clearTabs();
        UiTestSupport.closeDatabase();
    }

    @Test
    public void opensTheIntentsAddressOrSearchesItsText() {
        BrowserActivity activity = open("example.com/page");
        assertEquals("https://example.com/page", loaded(activity));
        assertEquals("example.com/page", activity.urlInput.getText().toString());
        // Each intent that carries an address or text opens one tab.
        assertEquals(1, BookmarkUtils.pages.size());

        BrowserActivity search = start(new Intent(Intent.ACTION_WEB_SEARCH)
                .setClass(context(), BrowserActivity.class).putExtra(SearchManager.QUERY, "cheap flights")).get();
        // The search query becomes a Google search URL, with the space encoded as %20 rather than
        // "+".
        assertEquals("https://www.google.com/search?q=cheap%20flights", loaded(search));
        // onNewIntent reuses the same activity. An ACTION_SEND's EXTRA_TEXT is searched in the
        // same way.
        search.onNewIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hotel deals"));
        assertEquals("https://www.google.com/search?q=hotel%20deals", loaded(search));

        BrowserActivity view = start(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/a"))
                .setClass(context(), BrowserActivity.class)).get();
        // A VIEW intent's own scheme is kept, so http stays http.
        assertEquals("http://example.org/a", loaded(view));

        // Without an address or text nothing is opened.
        start(new Intent(context(), BrowserActivity.class));
        // There are still three tabs from the three intents above, so the last start added none.
        assertEquals(3, BookmarkUtils.pages.size());
    }

    @Test
    public void urlBarEnterLoadsAnAddressOrASearchAndFocusShowsTheFullAddress() {
        BrowserActivity activity = open("example.com");
        // The client is read once and then used to act out the page start after the load.
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        activity.urlInput.setText("example.org/news");
        // Only an ACTION_DOWN Enter is sent, and it is enough to load the address.
        activity.urlInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("https://example.org/news", loaded(activity));
        // onPageStarted is what puts the address, without its scheme, back in the bar.
        client.onPageStarted(activity.webView, "https://example.org/news", null);
        assertEquals("example.org/news", activity.urlInput.getText().toString());

        View.OnFocusChangeListener focus = activity.urlInput.getOnFocusChangeListener();
        // With focus the bar shows the full URL, and without focus the short form.
        focus.onFocusChange(activity.urlInput, true);
        assertEquals("https://example.org/news", activity.urlInput.getText().toString());
        focus.onFocusChange(activity.urlInput, false);
        assertEquals("example.org/news", activity.urlInput.getText().toString());

        // Text that contains a space is searched rather than loaded as an address.
        activity.urlInput.setText("two words");
        activity.urlInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("https://www.google.com/search?q=two%20words", loaded(activity));
    }

    @Test
    public void aPageLoadShowsProgressAndTheLockAndIsSavedInHistoryWhileSavingIsOn() {
        BrowserActivity activity = open("https://example.com/a");
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        ItemList history = MyApp.Companion.getDatabase(activity).historyDao();

        client.onPageStarted(activity.webView, "https://example.com/a", null);
        // Starting an https page shows the progress bar and selects the lock indicator.
        assertEquals(View.VISIBLE, activity.getProgressBar().getVisibility());
        assertTrue(activity.getSecureIndicator().isSelected());
        chrome.onProgressChanged(activity.webView, 40);
        assertEquals(40, activity.getProgressBar().getProgress());
        chrome.onProgressChanged(activity.webView, 100);
        // At 100 percent the progress bar is hidden.
        assertEquals(View.GONE, activity.getProgressBar().getVisibility());

        client.doUpdateVisitedHistory(activity.webView, "https://example.com/a", false);
        // Moving the main looper's clock 600 ms lets the delayed history save run. await then
        // polls until the row is there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> history.getItems().size() == 1);
        assertEquals("https://example.com/a", history.getItems().get(0).url);

        // The test sets this sp_app flag to false, and the assertions below show that history
        // saving stops. commit() writes it before the next load.
        context().getSharedPreferences("sp_app", 0).edit().putBoolean("3874946", false).commit();
        activity.webView.loadUrl("http://example.net/");
        client.onPageStarted(activity.webView, "http://example.net/", null);
        // An http page leaves the lock unselected.
        assertFalse(activity.getSecureIndicator().isSelected());
        client.doUpdateVisitedHistory(activity.webView, "http://example.net/", false);
        // Even after 2 seconds, well past the 600 ms used above, no second row is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, history.getItems().size());
    }

    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllowsIt() {
        BrowserActivity activity = open("https://example.com/a");
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        List<Boolean> answers = new ArrayList<>();
        // The callback records only the allow flag of each answer.
        chrome.onGeolocationPermissionsShowPrompt("https://example.com", (origin, allow, retain) -> answers.add(allow));
        // Idling lets the permission dialog show before its button is pressed.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button answers false.
        assertEquals(List.of(false), answers);

        chrome.onGeolocationPermissionsShowPrompt("https://example.com", (origin, allow, retain) -> answers.add(allow));
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of(false, true), answers);
        // Allowing also asks the system for fine location permission.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void backGoesBackInThePageThenClosesTheLastTabAndFinishes() {
        BrowserActivity activity = open("https://example.com/");
        // Two history entries give the page something to go back to.
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/");
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/next");

        activity.onBackPressed();
        // The first back goes back inside the page and keeps the activity open.
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // After the second back, idling lets the last tab be removed, and the activity then
        // finishes.
        idle();
        assertTrue(BookmarkUtils.pages.isEmpty());
        assertTrue(activity.isFinishing());
    }
}
