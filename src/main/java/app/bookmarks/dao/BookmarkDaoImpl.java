/*
 * Runs the bookmark table's reads and writes through Room. The constructor builds one adapter per
 * statement, and each write runs inside its own transaction: registerListener inserts,
 * unregisterListener updates, notifyListeners deletes, and clear deletes every row. getSnapshot
 * returns LiveData that reruns the newest-first query through BookmarkQueryCallable whenever the
 * bookmarks table is invalidated.
 */
package app.bookmarks.dao;

import app.tasks.StatementCache;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import app.bookmarks.BookmarkItem;

import java.util.List;

public final class BookmarkDaoImpl implements ShortcutCallbacks {
    public final RoomDatabase database;
    public final BookmarkInsertAdapter insertAdapter;
    public final BookmarkDeleteAdapter deleteAdapter;
    public final BookmarkUpdateAdapter updateAdapter;
    public final BookmarkDeleteAllAdapter deleteAllAdapter;

    public BookmarkDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new BookmarkInsertAdapter(database);
        this.deleteAdapter = new BookmarkDeleteAdapter(database);
        this.updateAdapter = new BookmarkUpdateAdapter(database);
        this.deleteAllAdapter = new BookmarkDeleteAllAdapter(database);
    }

    @Override
    public final void registerListener(BookmarkItem bookmarkItem) {
        RoomDatabase db = this.database;
        // Each write runs the same sequence: assertNotSuspendingTransaction(), beginTransaction(), the
        // adapter call, then setTransactionSuccessful(), with endTransaction() in finally so it runs
        // even if the write throws.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The insert is INSERT OR IGNORE, so a bookmark that breaks a table constraint is
            // skipped without an exception, and the transaction still commits.
            this.insertAdapter.insert(bookmarkItem);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void unregisterListener(BookmarkItem bookmarkItem) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The row is matched by id. A bookmark with a null id binds id = NULL, which matches
            // no row, so nothing changes.
            this.updateAdapter.handle(bookmarkItem);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void notifyListeners(BookmarkItem bookmarkItem) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The same id rule applies: a null id deletes nothing, and an id with no row deletes
            // nothing without raising an error.
            this.deleteAdapter.handle(bookmarkItem);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void clear() {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteAll = this.deleteAllAdapter;
        // The statement is taken before the try and handed back in finally after endTransaction(), so it is
        // returned even when the delete throws.
        SupportSQLiteStatement statement = deleteAll.acquire();
        db.beginTransaction();
        try {
            // Empties the table. The statement comes from the shared adapter, so it must go back
            // through release after every call.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAll.release(statement);
        }
    }

    @Override // app.bookmarks.dao.ShortcutCallbacks
    public final LiveData<List<BookmarkItem>> getSnapshot() {
        // The query takes zero bind arguments, and descending id order puts the highest id first;
        // for example, ids 3, 7 and 5 come back as 7, 5, 3.
        StatementCache query = StatementCache.obtain(0, "select * from bookmarks order by id desc");
        // Passing false means the callable does not run inside a transaction. Room calls it again
        // each time the tracker reports a change to the bookmarks table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, false, new BookmarkQueryCallable(this, query));
    }
}
