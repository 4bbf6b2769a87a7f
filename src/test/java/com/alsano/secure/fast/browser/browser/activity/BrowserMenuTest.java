/*
 * Robolectric tests of BrowserActivity's overflow menu, a ThemeMenuFragment, and of a page's
 * download. setUp starts the activity on one page and empties the queue of started intents.
 * choose() opens the menu from the bottom bar and taps one card. Results are read from fragment
 * tags, started intents, shadows of system services, and the PrintRecorder shadow that replaces
 * PrintManager.print. tearDown destroys the activity before it clears the tabs.
 */
package com.alsano.secure.fast.browser.browser.activity;

import static app.bookmark.UiTestSupport.await;
import static app.bookmark.UiTestSupport.idle;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.loaded;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.start;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.urlIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ContentValues;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.bookmark.BookmarkListDialog;
import app.data.AppPreferences;
import app.dialog.CustomDialog;
import app.dialog3.BookmarkEditDialog;
import app.dialog3.ShareDialog;
import app.settings.SettingsDialogFragment;

import browser.FindResultListener;
import browser.menu.ThemeMenuFragment;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.boost.ui.ProxyActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import com.alsano.secure.fast.browser.app.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The browser's overflow menu, each action to its target, and a page's download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class, shadows = BrowserMenuTest.PrintRecorder.class)
public class BrowserMenuTest {
    /**
     * Kept so that tests can recreate the activity and tearDown can destroy it.
     */
    private ActivityController<BrowserActivity> controller;
    private BrowserActivity activity;

    /** The system's print service: keeps the name of the last job it is given. */
    @Implements(PrintManager.class)
    public static class PrintRecorder {
        /**
         * This field is static, so it keeps its value across tests. It is only read after print
         * has been chosen.
         */
        static String lastJob;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            lastJob = name;
            // No print job is created; only the name is kept.
            return null;
        }
    }

    @Before
    public void setUp() {
        BrowserTestSupport.clearTabs();
        controller = start(urlIntent("https://example.com/page"));
        // The empty loop below takes every intent started so far off the shadow's queue, so
        // started() in a test returns only what the menu started.
        activity = controller.get();
        // The app's own start on coming to the foreground is not the menu's.
        while (started() != null) {
        }
    }

    @After
    public void tearDown() {
        // The dialogs the menu opened follow the app's theme until their screen is gone.
        controller.pause().stop().destroy();
        // Tabs are cleared only after the activity is destroyed.
        BrowserTestSupport.clearTabs();
    }

    /** Opens the menu from the bottom bar and taps the card of the action. */
    private void choose(int action) {
        activity.findViewById(R.id.fullscreen_container).performClick();
        // Idling lets the dialog fragment's transaction commit, so the menu can be found by its
        // tag.
        idle();
        ThemeMenuFragment menu =
                (ThemeMenuFragment) activity.getSupportFragmentManager().findFragmentByTag("browserMenuDialog");
        // requireView throws if the menu has no view yet.
        menu.requireView().findViewById(action).performClick();
        idle();
    }

    /**
     * Returns null when no fragment has the tag. Tests check the type with instanceof.
     */
    private Object shown(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private Intent started() {
        // Each call consumes one intent, so later calls see the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachMenuActionReachesItsTarget() {
        choose(R.id.add_bookmark);
        // Each dialog action adds a fragment under its own tag.
        assertTrue(shown("bookDialog") instanceof BookmarkEditDialog);
        choose(R.id.create_shortcut);
        assertTrue(shown("shortcutDialog") instanceof ShareDialog);
        choose(R.id.bookmarks);
        assertTrue(shown("custom") instanceof BookmarkListDialog);
        choose(R.id.settings);
        assertTrue(shown("settings") instanceof SettingsDialogFragment);

        choose(R.id.add_shortcut);
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        // The pinned shortcut's id is the page URL.
        assertEquals("https://example.com/page", shortcuts.getPinnedShortcuts().get(0).getId());

        choose(R.id.change_theme);
        // Changing the theme stores 1 as the current theme and sets a flag in sp_app.
        assertEquals(1, AppPreferences.getInstance().getInt("key_current_theme"));
        assertTrue(activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getBoolean("495454", false));

        choose(R.id.downloads);
        // Each started() consumes one intent, so these checks depend on the order of the choices.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, started().getAction());
        choose(R.id.proxy);
        assertEquals(ProxyActivity.class.getName(), started().getComponent().getClassName());
        choose(R.id.share);
        // The share goes out wrapped in a chooser, and the actual share intent sits in its
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/page", share.getStringExtra(Intent.EXTRA_TEXT));

        choose(R.id.print);
        // The print job name begins with the host, with dots turned into underscores:
        // "example_com_".
        assertTrue(PrintRecorder.lastJob.startsWith("example_com_"));
        choose(R.id.screenshot);
        // The screenshot is the first row inserted through the content resolver.
        ContentValues shot = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(shot.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("Screenshot_SuperBrowser_"));

        choose(R.id.translate);
        // Translation loads a URL that carries the page address percent-encoded as its url
        // parameter.
        assertEquals("https://translate.yandex.ru/translate?url=https%3A%2F%2Fexample.com%2Fpage", loaded(activity));
    }

    @Test
    public void theDesktopModeCardSwitchesThePageToItsDesktopVersionAndBack() {
        choose(R.id.desktop_mode);
        WebSettings settings = activity.webView.getSettings();
        // Desktop mode swaps in a desktop user agent and turns on the wide viewport.
        assertTrue(settings.getUserAgentString().contains("Macintosh"));
        assertTrue(settings.getUseWideViewPort());

        activity.findViewById(R.id.fullscreen_container).performClick();
        idle();
        // The reopened menu shows the card as selected, and a second tap switches the page back.
        View card = ((ThemeMenuFragment) shown("browserMenuDialog")).requireView().findViewById(R.id.desktop_mode);
        assertTrue(card.isSelected());
        card.performClick();
        idle();
        assertTrue(settings.getUserAgentString().contains("Mobile Safari"));
        assertFalse(settings.getUseWideViewPort());
    }

    @Test
    public void theMenuRebuiltAfterARestoreStillReachesItsActions() {
        activity.findViewById(R.id.fullscreen_container).performClick();
        idle();
        // recreate() builds a new activity, and the menu fragment is restored into it. The field
        // is updated because the old instance is destroyed.
        activity = controller.recreate().get();
        idle();
        ((ThemeMenuFragment) shown("browserMenuDialog")).requireView().findViewById(R.id.settings).performClick();
        idle();
        // The restored menu's card still opens the settings on the new activity.
        assertTrue(shown("settings") instanceof SettingsDialogFragment);
    }

    @Test
    public void theFindBarCountsTheMatchesInAVisibleColourAndStepsThroughThem() {
        choose(R.id.own_search_bar_provide);
        View bar = ((CustomDialog) shown("custom")).requireView();
        TextView count = bar.findViewById(R.id.find_count);
        // The arguments are the active match ordinal 0, a total of 3, and done. The count shows
        // ordinal + 1 over the total, so it reads "1/3".
        new FindResultListener(activity.webView).onFindResultReceived(0, 3, true);
        assertEquals("1/3", count.getText().toString());
        // An alpha of 0xFF means the count text is fully opaque.
        assertEquals(0xFF, Color.alpha(count.getCurrentTextColor()));
        bar.findViewById(R.id.find_next).performClick();
        assertEquals("2/3", count.getText().toString());
        // Rebuilt after a restore, the bar has no page to search and closes.
        activity = controller.recreate().get();
        // Idling lets the restored find bar close before the check.
        idle();
        assertNull(shown("custom"));
    }

    @Test
    public void theCompactTopBarGoesBackForwardAndOpensTheMenu() {
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/");
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/page");
        // This card moves the WebView's custom top bar into appBarTopLayout.
        choose(R.id.download_ultimate);
        assertSame(activity.binding.appBarTopLayout, activity.webView.getCustomView().getParent());

        activity.webView.getBackButton().performClick();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        activity.webView.getForwardButton().performClick();
        assertEquals(1, shadowOf(activity.webView).getGoForwardInvocations());
        // The bar's more button opens the menu again.
        activity.webView.getMoreButton().performClick();
        idle();
        assertNotNull(shown("browserMenuDialog"));
    }

    @Test
    public void aDownloadShowsItsNameAndSizeAndIsEnqueuedOnConfirm() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/report.pdf", exchange -> {
            // The body is 5 * 1024 + 100 = 5220 bytes, which the dialog shows as "5 KB".
            byte[] body = new byte[5 * 1024 + 100];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/report.pdf";
            // This acts out the WebView's download callback with a content length of 0, so the
            // size has to come from the server.
            shadowOf(activity.webView).getDownloadListener()
                    .onDownloadStart(url, "test", "attachment; filename=\"report.pdf\"", "application/pdf", 0);
            // The size is fetched before the dialog shows, so the test waits for it.
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The message is the file name, a blank line, then the size.
            assertEquals("report.pdf\n\n5 KB", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

            DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // Nothing is enqueued until the download is confirmed.
            assertEquals(0, shadowOf(downloads).getRequestCount());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(1, shadowOf(downloads).getRequestCount());

            // A size that cannot be fetched shows as unknown.
            int closedPort;
            // Binding a free port and closing it again gives a port where nothing listens.
            try (ServerSocket socket = new ServerSocket(0)) {
                closedPort = socket.getLocalPort();
            }
            shadowOf(activity.webView).getDownloadListener().onDownloadStart("http://127.0.0.1:" + closedPort + "/lost.pdf",
                    "test", "attachment; filename=\"lost.pdf\"", "application/pdf", 0);
            // The test waits until a new dialog has replaced the first one.
            await(() -> ShadowDialog.getLatestDialog() != dialog);
            // A size that cannot be fetched is shown as -1 bytes.
            assertEquals("lost.pdf\n\n-1 B", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        } finally {
            // stop(0) shuts the server down without waiting.
            server.stop(0);
        }
    }
}
