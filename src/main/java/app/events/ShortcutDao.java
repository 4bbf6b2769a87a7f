/*
 * Reads and writes the shortcuts table through Room. Each of the three write methods opens a
 * transaction on the shared database and passes the Shortcut to one adapter: addListener deletes
 * by id, registerCallback updates by id, and removeListener and removeListeners insert. getState
 * returns LiveData that reruns ShortcutQueryCallable each time the invalidation tracker reports a
 * change to shortcuts. getListenerCount queries once on the calling thread.
 */
package app.events;

import android.database.Cursor;

import app.tasks.StatementCache;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import shortcut.Shortcut;

/**
 * Every write runs assertNotSuspendingTransaction() and beginTransaction() first, then the write and
 * setTransactionSuccessful(), with endTransaction() in finally. That way endTransaction() runs even
 * when the write throws, while setTransactionSuccessful() is reached only after success.
 */
public final class ShortcutDao implements EventSource {
    /**
     * removeListeners also acquires this adapter's statement and holds it across its loop. INSERT
     * OR IGNORE skips a row that breaks a table constraint without failing the transaction.
     */
    public final ShortcutInsertAdapter insertAdapter;
    /**
     * ShortcutQueryCallable reads this field directly to run its query.
     */
    public final RoomDatabase database;
    public final ShortcutDeleteAdapter deleteAdapter;
    public final ShortcutUpdateAdapter updateAdapter;

    /**
     * All three adapters are built on the same database, so their statements run inside the
     * transactions this class begins on it.
     */
    public ShortcutDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new ShortcutInsertAdapter(database);
        this.deleteAdapter = new ShortcutDeleteAdapter(database);
        this.updateAdapter = new ShortcutUpdateAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Deletes the row whose id equals listener.id. A null id binds NULL, which matches no row, so
     * nothing is deleted.
     */
    @Override
    public final void addListener(Shortcut listener) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(listener);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts every element through one reused statement, executing once per element. An empty
     * array inserts no rows, and the statement is passed to release() even when an insert throws.
     */
    @Override
    public final void removeListeners(Shortcut... listeners) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            ShortcutInsertAdapter adapter = this.insertAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                for (Shortcut listener : listeners) {
                    adapter.bind(statement, listener);
                    statement.executeInsert();
                }
            } finally {
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts one shortcut. insert() acquires and releases the adapter's statement itself.
     */
    @Override
    public final void removeListener(Shortcut listener) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(listener);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The query takes no bind arguments and orders rows by id, highest first. The statement is not
     * released here because the callable releases it in finalize.
     */
    @Override
    public final LiveData<List<Shortcut>> getState() {
        StatementCache roomSQLiteQuery = StatementCache.obtain(0, "select * from shortcuts order by id desc");
        ShortcutQueryCallable queryCallable = new ShortcutQueryCallable(this, roomSQLiteQuery);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"shortcuts"}, false, queryCallable);
    }

    /**
     * Overwrites every column of the row whose id equals listener.id. If no row matches, the
     * update changes nothing and raises no error.
     */
    @Override
    public final void registerCallback(Shortcut listener) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(listener);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns 0 when the cursor has no row, otherwise the single count column, for example 3 with
     * three rows. The finally block closes the cursor and releases the statement even if getInt
     * throws.
     */
    @Override
    public final int getListenerCount() {
        StatementCache roomSQLiteQuery = StatementCache.obtain(0, "select count(*) from shortcuts");
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
