/*
 * Robolectric tests that drive the bookmark dialogs against the bookmark DAO of MyApp's database,
 * on a plain AppCompatActivity. setUp keeps the DAO's getAll LiveData observed so its value
 * follows the table, and count() reads that value. UiTestSupport's await, idle and layout let
 * queued work, database writes and RecyclerView layout finish before a test clicks rows or checks
 * results; tearDown closes the database after each test.
 */
package app.bookmark;

import static app.bookmark.UiTestSupport.await;
import static app.bookmark.UiTestSupport.find;
import static app.bookmark.UiTestSupport.idle;
import static app.bookmark.UiTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark2.BookmarkAdapter;
import app.bookmark2.BookmarkMenuAction;
import app.bookmarks.BookmarkItem;
import app.bookmarks.dao.ShortcutCallbacks;
import app.dialog3.BookmarkEditDialog;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The bookmark list dialog and the add/edit dialog, on the app's database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class BookmarksTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private ShortcutCallbacks dao;
    private LiveData<List<BookmarkItem>> all;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        dao = MyApp.Companion.getDatabase(activity).bookmarkDao();
        all = dao.getAll();
        // An observer, even an empty one, keeps the LiveData active so its value follows the
        // table; without one, getValue can stay null.
        all.observeForever(list -> { });
    }

    @After
    public void tearDown() {
        UiTestSupport.closeDatabase();
    }

    private int count() {
        // Returning -1 tells "not loaded yet" apart from an empty table, so a wait for a count of
        // 0 cannot pass before the first query arrives.
        return all.getValue() == null ? -1 : all.getValue().size();
    }

    private BookmarkListDialog showList() {
        BookmarkListDialog dialog = new BookmarkListDialog(null);
        dialog.show(activity.getSupportFragmentManager(), "custom");
        // The binding and the adapter appear only after the dialog has shown, so the test waits
        // for both before touching the list.
        await(() -> dialog.getBinding() != null && dialog.getBinding().recyclerView.getAdapter() != null);
        return dialog;
    }

    @Test
    public void listOpensTappedBookmarkInTheBrowser() {
        // registerListener stores the bookmark, which the list then shows as its only row.
        dao.registerListener(new BookmarkItem("Example", "https://example.com/", null, null, 100, 1L));
        BookmarkListDialog dialog = showList();
        RecyclerView list = dialog.getBinding().recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, dialog.getBinding().emptyGroup.getVisibility());

        // Laying out the list creates the row views, without which getChildAt(0) would have
        // nothing to click.
        layout(list);
        list.getChildAt(0).performClick();
        Intent started = UiTestSupport.nextStarted(BrowserActivity.class);
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/", started.getStringExtra("url"));
        // The dialog's dismissal is queued behind the tap, so idle runs it before checking
        // isAdded.
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void addRefusesAnEmptyFieldThenEditSavesTheChange() {
        // Empty url and description give a blank dialog in add mode.
        BookmarkEditDialog add = new BookmarkEditDialog("", "");
        add.show(activity.getSupportFragmentManager(), "bookmarkCreation");
        idle();
        add.getBinding().descriptionLayout.getEditText().setText("Example");
        add.getBinding().doneButton.performClick();
        // With only the description filled, the save is refused with a toast and the dialog stays
        // open.
        assertEquals(activity.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isAdded());

        // The stored url below has no surrounding spaces, so the dialog trims the field before
        // saving.
        add.getBinding().urlLayout.getEditText().setText("  https://example.com/ ");
        add.getBinding().doneButton.performClick();
        assertEquals(activity.getString(R.string.bookmark_added), ShadowToast.getTextOfLatestToast());
        await(() -> count() == 1);
        BookmarkItem saved = all.getValue().get(0);
        assertEquals("Example", saved.description);
        assertEquals("https://example.com/", saved.url);

        // The extra true and the bookmark's id open the dialog in edit mode for that row.
        BookmarkEditDialog edit = new BookmarkEditDialog(saved.url, saved.description, true, saved.id);
        edit.show(activity.getSupportFragmentManager(), "bookmark_edition");
        idle();
        // Turning the device rebuilds the dialog, which goes on editing the same bookmark.
        activity = controller.recreate().get();
        // The recreated activity holds a new dialog instance, so it is fetched again by its tag.
        edit = (BookmarkEditDialog) activity.getSupportFragmentManager().findFragmentByTag("bookmark_edition");
        idle();
        edit.getBinding().descriptionLayout.getEditText().setText("Renamed");
        edit.getBinding().doneButton.performClick();
        assertEquals(activity.getString(R.string.bookmark_saved), ShadowToast.getTextOfLatestToast());
        // The count stays at 1, so saving in edit mode updates the row rather than adding another.
        await(() -> count() == 1 && "Renamed".equals(all.getValue().get(0).description));
    }

    @Test
    public void menuSharesCopiesAndDeletesWithUndo() {
        dao.registerListener(new BookmarkItem("Example", "https://example.com/", null, null, 100, 1L));
        BookmarkListDialog dialog = showList();
        BookmarkAdapter adapter = (BookmarkAdapter) dialog.getBinding().recyclerView.getAdapter();
        BookmarkItem item = all.getValue().get(0);

        // Menu code 103 shares through a chooser, 104 copies the url to the clipboard, and 101
        // deletes.
        new BookmarkMenuAction(adapter, item).invoke(103);
        Intent chooser = UiTestSupport.nextStarted(Intent.class);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://example.com/", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        new BookmarkMenuAction(adapter, item).invoke(104);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        new BookmarkMenuAction(adapter, item).invoke(101);
        await(() -> count() == 0);
        // The snackbar lives inside the dialog's own window, so it is searched for from that
        // window's decor view.
        SnackbarContentLayout snackbar = find(dialog.requireDialog().getWindow().getDecorView(), SnackbarContentLayout.class);
        // The snackbar's action is the undo, which brings the deleted bookmark back.
        snackbar.getActionView().performClick();
        await(() -> count() == 1);
    }

    @Test
    public void clearAsksFirstThenDeletesEveryBookmark() {
        dao.registerListener(new BookmarkItem("One", "https://one.example/", null, null, 100, 1L));
        dao.registerListener(new BookmarkItem("Two", "https://two.example/", null, null, 100, 2L));
        BookmarkListDialog dialog = showList();
        await(() -> dialog.getBinding().recyclerView.getAdapter().getItemCount() == 2);

        dialog.getBinding().menuButton.performClick();
        idle();
        RecyclerView menu = find(dialog.getController().card, RecyclerView.class);
        layout(menu);
        // The menu's second entry is the clear action; it first shows a confirmation and deletes
        // nothing until confirmed.
        menu.getChildAt(1).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(2, count());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> count() == 0);
    }
}
