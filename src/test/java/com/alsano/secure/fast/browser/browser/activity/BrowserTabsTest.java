/*
 * Robolectric tests of the browser screen's tabs, which live in the static BookmarkUtils.pages
 * list and in shared preferences. The first test walks the tabs dialog through a new tab, a
 * switch, a close with snackbar undo and a full clear. The second saves tabs by stopping the
 * activity and restores them through a fresh start with the loadTab and position extras. Setup and
 * teardown both clear the list and the preferences, since the static list would otherwise carry
 * tabs into the next test.
 */
package com.alsano.secure.fast.browser.browser.activity;

import static app.bookmark.UiTestSupport.idle;
import static app.bookmark.UiTestSupport.layout;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.context;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.loaded;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.open;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.start;
import static com.alsano.secure.fast.browser.browser.activity.BrowserTestSupport.urlIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.browser.dialog.ClearHistoryDialogFragment;

import browser.tabs.TabAdapter;

import com.alsano.secure.fast.browser.app.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pages.BookmarkUtils;
import pages.PageItem;

/** The tabs of the browser screen: the tabs dialog's new tab, switch, close with undo and clear; saving. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class BrowserTabsTest {

    @Before
    public void setUp() {
        BrowserTestSupport.clearTabs();
    }

    @After
    public void tearDown() {
        BrowserTestSupport.clearTabs();
    }

    /** Opens the tabs dialog from the bottom bar and lays its list out. */
    private static ClearHistoryDialogFragment tabsDialog(BrowserActivity activity) {
        activity.binding.tabIcon.performClick();
        // Idling lets the dialog fragment's show commit before it is looked up under the windows
        // tag.
        idle();
        ClearHistoryDialogFragment dialog =
                (ClearHistoryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("windows");
        // Laying out the dialog's decor view makes the tab list create the rows that row() reads.
        layout(dialog.requireDialog().getWindow().getDecorView());
        return dialog;
    }

    private static TabAdapter.TabViewHolder row(ClearHistoryDialogFragment dialog, int position) {
        // Null when the position has no laid-out row, so tabsDialog must run first.
        return (TabAdapter.TabViewHolder) dialog.binding.tabList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theTabsDialogAddsSwitchesClosesWithUndoAndClears() {
        BrowserActivity activity = open("https://one.example/");
        ClearHistoryDialogFragment dialog = tabsDialog(activity);
        // A single opened URL gives one tab.
        assertEquals("Tabs opened: 1", dialog.binding.titleText.getText().toString());

        dialog.binding.openButton.performClick();
        idle();
        assertEquals(2, BookmarkUtils.pages.size());
        assertEquals("https://google.com", loaded(activity));
        assertSame(BookmarkUtils.pages.get(1).browserView, activity.webView);

        // A freshly laid-out dialog supplies the rows; tapping row 0 switches back to the first
        // tab.
        row(tabsDialog(activity), 0).itemView.performClick();
        idle();
        assertSame(BookmarkUtils.pages.get(0).browserView, activity.webView);
        assertEquals("https://one.example/", activity.currentUrl);

        dialog = tabsDialog(activity);
        PageItem second = BookmarkUtils.pages.get(1);
        // The close removes the tab at once, before any undo.
        row(dialog, 1).closeButton.performClick();
        idle();
        assertEquals(1, BookmarkUtils.pages.size());
        // The undo snackbar is looked up in the dialog's own window.
        View undo = dialog.requireDialog().getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        assertEquals(2, BookmarkUtils.pages.size());
        // Undo puts back the same PageItem object at its old index.
        assertSame(second, BookmarkUtils.pages.get(1));

        dialog.binding.clearButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(BookmarkUtils.pages.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabsAreSavedAndRestoredWhileSavingTabsIsOn() {
        ActivityController<BrowserActivity> controller = start(urlIntent("https://one.example/"));
        tabsDialog(controller.get()).binding.openButton.performClick();
        idle();
        // Stopping the activity is expected to save both tabs; clearing the static list then
        // leaves only the saved copy.
        controller.pause().stop();
        BookmarkUtils.pages.clear();

        BrowserActivity restored = start(new Intent(context(), BrowserActivity.class)
                .putExtra("loadTab", true).putExtra("position", 1)).get();
        assertEquals(2, BookmarkUtils.pages.size());
        assertEquals("https://one.example/", BookmarkUtils.pages.get(0).url);
        assertEquals("https://google.com", loaded(restored));

        // With this preference set to false, a save followed by a load leaves the list empty.
        context().getSharedPreferences("sp_app", 0).edit().putBoolean("408954", false).commit();
        BookmarkUtils.save(restored);
        BookmarkUtils.pages.clear();
        BookmarkUtils.load(restored, null);
        assertTrue(BookmarkUtils.pages.isEmpty());
    }
}
