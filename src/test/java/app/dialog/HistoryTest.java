/*
 * Runs the history dialog under Robolectric against the app database. setUp inserts three visits
 * on two days and keeps the table's LiveData observed. Each test shows the dialog and waits for
 * its adapter, then checks one of three things: the grouped rows and opening one, the row menu
 * actions, or the confirmed clear. After every test, tearDown destroys the activity and closes the
 * database.
 */
package app.dialog;

import static app.bookmark.UiTestSupport.await;
import static app.bookmark.UiTestSupport.idle;
import static app.bookmark.UiTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import app.bookmark.UiTestSupport;
import app.history.HistoryAdapter2;
import app.history.HistoryMenuCallback;
import app.history2.ItemList;
import app.historydata.HistoryEntry;

import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The history dialog on the app's database: grouped by date, newest first, and its actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HistoryTest {
    private ActivityController<AppCompatActivity> screen;
    private AppCompatActivity activity;
    private LiveData<List<HistoryEntry>> all;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = screen.get();
        ItemList dao = MyApp.Companion.getDatabase(activity).historyDao();
        dao.insert(visit("https://a.example/", "12-12-2026", "09:00"));
        dao.insert(visit("https://b.example/", "13-12-2026", "08:00"));
        dao.insert(visit("https://c.example/", "13-12-2026", "10:00"));
        all = dao.getAll();
        // The no-op observer keeps the dao's LiveData active, so all.getValue() follows later
        // inserts and deletes for the awaits in the tests.
        all.observeForever(list -> { });
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        UiTestSupport.closeDatabase();
    }

    private static HistoryEntry visit(String url, String date, String time) {
        // The url fills both of the first two fields, and the sixth joins date and time with a
        // bar, as in 13-12-2026 | 10:00.
        return new HistoryEntry(url, url, null, time, date, date + " | " + time, null, null, null, 1L);
    }

    /**
     * Shows a HistoryFragment with a null argument under the tag custom and returns only once its
     * adapter is set, because every test reads that adapter first.
     */
    private HistoryFragment show() {
        HistoryFragment fragment = new HistoryFragment(null);
        fragment.show(activity.getSupportFragmentManager(), "custom");
        await(() -> fragment.getAdapter() != null);
        return fragment;
    }

    @Test
    public void groupsByDateNewestFirstAndOpensAnEntry() {
        HistoryFragment fragment = show();
        HistoryAdapter2 adapter = fragment.getAdapter();
        // Three visits become five rows. Each date opens with a header row of view type 0 that
        // carries its first visit's url, followed by its visits as type 1 rows. 13-12-2026 comes
        // first, and its 10:00 visit comes ahead of the 08:00 one.
        String[] urls = {"https://c.example/", "https://c.example/", "https://b.example/", "https://a.example/", "https://a.example/"};
        int[] types = {0, 1, 1, 0, 1};
        assertEquals(urls.length, adapter.getItemCount());
        for (int i = 0; i < urls.length; i++) {
            assertEquals(urls[i], adapter.getHistoryList().get(i).url);
            assertEquals(types[i], adapter.getItemViewType(i));
        }

        // Lays the list out so its children exist. Child 2 is the b visit, and clicking it starts
        // BrowserActivity with that url and then closes the dialog.
        layout(fragment.getBinding().list);
        fragment.getBinding().list.getChildAt(2).performClick();
        Intent started = UiTestSupport.nextStarted(BrowserActivity.class);
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://b.example/", started.getStringExtra("url"));
        idle();
        assertFalse(fragment.isAdded());
    }

    @Test
    public void menuSharesCopiesAndDeletes() {
        HistoryFragment fragment = show();
        // Row 1 is the c visit itself, since row 0 is its date header.
        HistoryEntry entry = fragment.getAdapter().getHistoryList().get(1);

        new HistoryMenuCallback(fragment.getAdapter(), entry).invoke(103);
        Intent chooser = UiTestSupport.nextStarted(Intent.class);
        assertEquals("https://c.example/", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        new HistoryMenuCallback(fragment.getAdapter(), entry).invoke(104);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://c.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Deleting drops the observed table from three rows to two.
        new HistoryMenuCallback(fragment.getAdapter(), entry).invoke(101);
        await(() -> all.getValue() != null && all.getValue().size() == 2);
    }

    @Test
    public void clearAsksFirstThenEmptiesTheList() {
        HistoryFragment fragment = show();
        // backButton raises a confirmation AlertDialog, and its positive button empties the table
        // and dismisses the history dialog.
        fragment.getBinding().backButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> all.getValue() != null && all.getValue().isEmpty());
        await(() -> !fragment.isAdded());
    }
}
