/*
 * Data access for the history table, built on one RoomDatabase. Insert and delete run their
 * adapter inside a transaction, and clear runs the shared delete-all statement. getItems reads the
 * 20 newest rows on the calling thread, and observeAll returns LiveData that reruns
 * HistoryListCallable whenever the table changes. The writes and getItems first assert they are
 * not inside a suspending transaction.
 */
package app.history2;

import android.database.Cursor;

import app.tasks.StatementCache;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.historydata.HistoryEntry;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HistoryDao implements ItemList {

    public final HistoryDeleteAdapter deleteAdapter;

    public final RoomDatabase database;

    public final HistoryClearAdapter clearAdapter;

    public final HistoryInsertAdapter insertAdapter;

    /**
     * All three adapters are created on the same database, so their statements run inside the
     * transactions opened here.
     */
    public HistoryDao(AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new HistoryInsertAdapter(__db);
        this.deleteAdapter = new HistoryDeleteAdapter(__db);
        new AtomicBoolean(false);
        this.clearAdapter = new HistoryClearAdapter(__db);
    }

    @Override
    public final void delete(HistoryEntry entry) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // endTransaction in finally runs whether or not the adapter call throws;
        // setTransactionSuccessful is reached only on success.
        try {
            // Deletes by id only; an entry with a null id binds NULL, and id = NULL matches no
            // row, so nothing is deleted.
            this.deleteAdapter.handle(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insert(HistoryEntry entry) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Because the statement is INSERT OR IGNORE, an entry whose row conflicts with an
            // existing one, such as a reused id, is dropped and the stored row stays unchanged.
            this.insertAdapter.insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void clear() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.clearAdapter;
        // The statement is taken before beginTransaction and handed back in finally, after
        // endTransaction, so it is returned even when executing it fails.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    @Override
    public final LiveData<List<HistoryEntry>> observeAll() {
        // The callable, not this method, owns this statement: HistoryListCallable releases it in
        // finalize, not after a query.
        StatementCache statement = StatementCache.obtain(0, "select * from history order by id desc");
        // Tracking the history table makes any write through insert, delete or clear rerun the
        // query; false tells Room not to wrap the query in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new HistoryListCallable(this, statement));
    }

    @Override
    public final ArrayList getItems() {
        // Newest first by id, at most 20 rows: with 35 stored rows the list holds the 20 highest
        // ids in descending order; with none it is empty.
        StatementCache statement = StatementCache.obtain(0, "select * from history order by id desc limit 20");
        HistoryDao history2Dao = this;
        RoomDatabase database = history2Dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement);
        try {
            // Column indexes are looked up by name once, before the loop; a renamed or missing
            // column throws here.
            int a = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int a2 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int a3 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int a4 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int a5 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int a6 = CursorUtil.getColumnIndexOrThrow(cursor, "sortingString");
            int a7 = CursorUtil.getColumnIndexOrThrow(cursor, "searchKeywords");
            int a8 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int a9 = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
            int a10 = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns map to null; createTime is read as a primitive long with no
                // null check.
                HistoryEntry entry = new HistoryEntry(cursor.isNull(a) ? null : cursor.getString(a),
                        cursor.isNull(a2) ? null : cursor.getString(a2),
                        cursor.isNull(a3) ? null : cursor.getBlob(a3),
                        cursor.isNull(a4) ? null : cursor.getString(a4),
                        cursor.isNull(a5) ? null : cursor.getString(a5),
                        cursor.isNull(a6) ? null : cursor.getString(a6),
                        cursor.isNull(a7) ? null : cursor.getString(a7),
                        cursor.isNull(a8) ? null : Integer.valueOf(cursor.getInt(a8)),
                        cursor.isNull(a9) ? null : cursor.getString(a9),
                        cursor.getLong(a10));
                arrayList.add(entry);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released even when mapping a row throws.
            cursor.close();
            statement.release();
        }
    }
}
