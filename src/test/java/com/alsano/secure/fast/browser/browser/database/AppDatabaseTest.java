/*
 * Robolectric tests of the Room database singleton's shortcut, bookmark and history DAOs, checked
 * through the LiveData lists they return. Setup swaps in an executor that runs Room's disk and
 * main-thread work on the calling thread, so a write shows in an observed list before the next
 * line. Teardown closes the database, clears the singleton and removes the executor, so each test
 * starts on a fresh instance. observe attaches an observer once, after which getValue on the same
 * LiveData stays current.
 */
package com.alsano.secure.fast.browser.browser.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import app.bookmarks.BookmarkItem;
import app.bookmarks.dao.ShortcutCallbacks;
import app.events.EventSource;
import app.history2.ItemList;
import app.historydata.HistoryEntry;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shortcut.Shortcut;

/** The three DAOs on the database MyApp builds, under the names their callers use. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void setUp() {
        // Room's IO and main-thread work runs inline, so observed LiveData is current after a write.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // getInstance keeps a single instance, which is why teardown resets it after closing.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        db.close();
        // Without this, the next test's getInstance would return the closed database.
        AppDatabase.Companion.setInstance(null);
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> List<T> observe(LiveData<List<T>> live) {
        // Room's LiveData loads only while it has an active observer; the empty observer keeps it
        // active for the rest of the test.
        live.observeForever(list -> { });
        return live.getValue();
    }

    @Test
    public void shortcutsSeedListEditDeleteAndUndo() {
        EventSource dao = db.userDao();
        LiveData<List<Shortcut>> all = db.shortcutDao().getAll();
        dao.removeListeners(new Shortcut("Amazon", "https://www.amazon.com/", null, null, 100, 1L),
                new Shortcut("Vimeo", "https://vimeo.com/", new byte[] {1, 2}, null, 100, 2L));
        // Two shortcuts are now stored, counted through getListenerCount.
        assertEquals(2, dao.getListenerCount());
        // Vimeo, stored second, heads the list.
        Shortcut vimeo = observe(all).get(0);
        assertEquals("Vimeo", vimeo.description);
        assertEquals(2, vimeo.icon.length);

        // It carries Vimeo's id, so it replaces that row rather than adding one.
        dao.registerCallback(new Shortcut("Vimeo 2", vimeo.url, null, vimeo.id, 100, 3L));
        assertEquals("Vimeo 2", all.getValue().get(0).description);
        // add deletes (the menu's delete), remove inserts again (its undo); an existing id is ignored.
        db.shortcutDao().add(vimeo);
        assertEquals("Amazon", all.getValue().get(0).description);
        db.shortcutDao().remove(vimeo);
        db.shortcutDao().remove(vimeo);
        assertEquals(2, dao.getListenerCount());
        // After the undo, the top row is Vimeo again under its old id.
        assertEquals(vimeo.id, all.getValue().get(0).id);
    }

    @Test
    public void bookmarksAddListUpdateDeleteAndClear() {
        ShortcutCallbacks dao = db.bookmarks();
        LiveData<List<BookmarkItem>> all = dao.getAll();
        dao.registerListener(new BookmarkItem("Docs", "https://docs.example/", null, null, 100, 1L));
        dao.registerListener(new BookmarkItem("News", "https://news.example/", null, null, 100, 2L));
        // News, the later bookmark, heads the list.
        BookmarkItem news = observe(all).get(0);
        assertEquals("News", news.getTitle());

        // Updating with News's id renames that row.
        db.bookmarkDao().update(new BookmarkItem("News 2", news.url, null, news.id, 100, 3L));
        assertEquals("News 2", all.getValue().get(0).description);
        db.bookmarkDao().delete(news);
        assertEquals("Docs", all.getValue().get(0).description);
        assertEquals(1, all.getValue().size());
        dao.clearAll();
        assertTrue(all.getValue().isEmpty());
    }

    @Test
    public void historyInsertListTopTwentyDeleteAndClear() {
        ItemList dao = db.historyDao();
        LiveData<List<HistoryEntry>> all = dao.getAll();
        for (int i = 1; i <= 21; i++) {
            // Each entry's last argument is its index, 1 to 21, and the time string is 10:0
            // followed by i modulo 10, so Page 13 gets 10:03.
            dao.insert(new HistoryEntry("Page " + i, "https://example.com/" + i, null, "10:0" + (i % 10),
                    "1 Feb 2024", "01-02-2024 | 10:00", null, null, null, i));
        }
        assertEquals(21, observe(all).size());
        List<HistoryEntry> top = dao.getItems();
        // getItems returns 20 of the 21 entries, with Page 21 first.
        assertEquals(20, top.size());
        assertEquals("Page 21", top.get(0).getTitle());
        assertEquals("01-02-2024 | 10:00", top.get(0).getDateTime());

        // Deleting Page 21 leaves Page 20 and then Page 19 at the top of the full list.
        dao.delete(top.get(0));
        assertEquals(Arrays.asList("Page 20", "Page 19"),
                Arrays.asList(all.getValue().get(0).description, all.getValue().get(1).description));
        dao.deleteAll();
        assertTrue(all.getValue().isEmpty());
    }
}
