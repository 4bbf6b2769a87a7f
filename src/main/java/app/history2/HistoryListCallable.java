/*
 * Loads every history row, newest id first, for the LiveData built in HistoryDao.observeAll, which
 * can call it again each time the history table changes. It maps rows to HistoryEntry exactly as
 * HistoryDao.getItems does, but with no row limit. The cursor is closed after each call, while the
 * statement is kept for later calls and released only in finalize.
 */
package app.history2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.historydata.HistoryEntry;
import app.tasks.StatementCache;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 类描述：查询全部
 */
 public final class HistoryListCallable implements Callable {

    public final HistoryDao dao;
    /**
     * The same statement serves every call, and this object owns its release.
     */
    public final StatementCache statement;

    public HistoryListCallable(HistoryDao dao, StatementCache statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        HistoryDao history = this.dao;
        RoomDatabase database = history.database;
        // Unlike getItems, this does not assert against a suspending transaction; the query runs
        // on whatever thread invokes the callable.
        Cursor cursor = database.query(this.statement);
        try {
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
            // Only the cursor is closed here; the statement stays held so later calls can query it
            // again.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // This runs when the callable is garbage collected, and that is when the statement is
        // handed back.
        this.statement.release();
    }
}
