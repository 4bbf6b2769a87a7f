/*
 * Robolectric tests of the shortcut editor, a ShareDialog found by the tag "shortcut_edition". The
 * editor is opened from the home screen's add tile and from the long-press menu of a start-page
 * tile. The default database is wiped before each test, and rows() reads the shortcuts table
 * directly with SQL, so checks don't depend on the UI. saveAndWait drives a save through its
 * main-looper and background steps, and waitFor polls a condition.
 */
package app.dialog3;

import static app.home.HomeHttpsHost.popupItem;
import static app.home.HomeHttpsHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.app.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shortcut.Shortcut;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ShortcutEditorTest {

    @Before
    public void reset() {
        // Clearing every table before each test makes each row check start from an empty list.
        MyApp.Companion.getDefaultDatabase().clearAllTables();
    }

    /** "description url" of each stored shortcut. */
    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Ordering by id keeps rows in insertion order, so comparisons with expected lists stay
        // stable.
        try (Cursor cursor = MyApp.Companion.getDefaultDatabase().query("select description, url from shortcuts order by id", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }

    /**
     * Saves the editor and waits for the write: the save's coroutine starts on the main looper,
     * then writes on an IO thread while the dismissal waits behind it on the main looper.
     */
    private static void saveAndWait(ShareDialog dialog, List<String> expected) throws InterruptedException {
        // Running the pending main-looper work first lets the dialog finish its setup before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.bookmarkButton.performClick();
        // Only one main-looper task runs here, the save's start; the write then proceeds off the
        // main thread while the loop below polls the table.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Polls every 20 ms for up to 15 seconds. On timeout it simply falls through, and the
        // caller's assertion shows the mismatch.
        long end = System.currentTimeMillis() + 15000;
        while (!rows().equals(expected) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // This final idle runs the dismissal and the toast that were queued behind the write.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShareDialog editor(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ShareDialog) activity.getSupportFragmentManager().findFragmentByTag("shortcut_edition");
    }

    @Test
    public void theHomeAddTileOpensTheEditorWhichRefusesAnEmptyFieldAndSavesANewShortcut() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.shortcut_list);
        // Before any shortcut exists the grid holds a single child, the add tile.
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        ShareDialog dialog = editor(home);

        dialog.binding.descriptionLayout.getEditText().setText("Wiki");
        dialog.binding.bookmarkButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        // With only a description filled, the save is refused with a toast, the dialog stays open
        // and nothing is written.
        assertTrue(dialog.isAdded());
        assertTrue(rows().isEmpty());

        // The url is stored exactly as typed, with no scheme added.
        dialog.binding.urlLayout.getEditText().setText("en.wikipedia.org");
        saveAndWait(dialog, List.of("Wiki en.wikipedia.org"));
        assertEquals(List.of("Wiki en.wikipedia.org"), rows());
        assertEquals(home.getString(R.string.shortcutAdded), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
        // After the save the grid shows one more tile than before.
        waitFor(() -> grid.getChildCount() == 2);
    }

    @Test
    public void theStartPagesShortcutMenuCopiesSharesEditsAndDeletesWithUndo() throws Exception {
        // This remove call is what puts the Wiki shortcut into the table, as the later row checks
        // show.
        MyApp.Companion.getDefaultDatabase().shortcutDao().remove(new Shortcut("Wiki", "https://en.wikipedia.org", null, null, 100, 0L));
        com.alsano.secure.fast.browser.browser.activity.MainActivity start =
                Robolectric.buildActivity(com.alsano.secure.fast.browser.browser.activity.MainActivity.class).setup().get();
        RecyclerView pages = start.findViewById(R.id.pages_recycler);
        // Each page is a RecyclerView of its own; the first page's child 0 is the Wiki tile.
        waitFor(() -> pages.getChildCount() > 0 && ((RecyclerView) pages.getChildAt(0)).getChildCount() == 2);

        ((RecyclerView) pages.getChildAt(0)).getChildAt(0).performLongClick();
        // Entry 104 of the tile's long-press menu copies its url.
        popupItem(104, true);
        ClipboardManager clipboard = (ClipboardManager) start.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://en.wikipedia.org", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((RecyclerView) pages.getChildAt(0)).getChildAt(0).performLongClick();
        // Entry 103 shares the url through a chooser.
        popupItem(103, true);
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://en.wikipedia.org", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        ((RecyclerView) pages.getChildAt(0)).getChildAt(0).performLongClick();
        // Entry 102 opens the editor, already filled with the shortcut's url.
        popupItem(102, true);
        ShareDialog dialog = editor(start);
        assertEquals("https://en.wikipedia.org", dialog.binding.urlLayout.getEditText().getText().toString());
        dialog.binding.descriptionLayout.getEditText().setText("Wikipedia");
        saveAndWait(dialog, List.of("Wikipedia https://en.wikipedia.org"));
        assertEquals(List.of("Wikipedia https://en.wikipedia.org"), rows());

        // The pages are rebuilt from the stored rows: the tile shows the new name.
        waitFor(() -> ((TextView) ((RecyclerView) pages.getChildAt(0)).getChildAt(0).findViewById(R.id.description))
                .getText().toString().equals("Wikipedia"));
        ((RecyclerView) pages.getChildAt(0)).getChildAt(0).performLongClick();
        // Entry 101 deletes the row; the snackbar's action then restores it.
        popupItem(101, true);
        waitFor(() -> rows().isEmpty());
        View undo = start.findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        waitFor(() -> rows().equals(List.of("Wikipedia https://en.wikipedia.org")));
    }

    @Test
    public void theEditorGoesOnEditingItsShortcutWhenTheScreenIsRebuilt() throws Exception {
        MyApp.Companion.getDefaultDatabase().shortcutDao().remove(new Shortcut("Wiki", "https://en.wikipedia.org", null, null, 100, 0L));
        ActivityController<com.alsano.secure.fast.browser.browser.activity.MainActivity> controller =
                Robolectric.buildActivity(com.alsano.secure.fast.browser.browser.activity.MainActivity.class).setup();
        RecyclerView pages = controller.get().findViewById(R.id.pages_recycler);
        waitFor(() -> pages.getChildCount() > 0 && ((RecyclerView) pages.getChildAt(0)).getChildCount() == 2);
        ((RecyclerView) pages.getChildAt(0)).getChildAt(0).performLongClick();
        popupItem(102, true);

        // Recreating the activity brings back the editor under the same tag, still holding the
        // same url. Saving then updates the one row instead of adding another.
        ShareDialog dialog = editor(controller.recreate().get());
        assertEquals("https://en.wikipedia.org", dialog.binding.urlLayout.getEditText().getText().toString());
        dialog.binding.descriptionLayout.getEditText().setText("Wikipedia");
        saveAndWait(dialog, List.of("Wikipedia https://en.wikipedia.org"));
        assertEquals(List.of("Wikipedia https://en.wikipedia.org"), rows());
    }
}
