package app.history2;

import android.database.Cursor;

import app.tasks.c0_2;
import app.tasks.z_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 类描述：查询全部
 */
 public final class HistoryListCallable implements Callable {

    public final HistoryDao dao;
    public final c0_2 statement;

    public HistoryListCallable(HistoryDao dao, c0_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Runs the shared query and maps each row to an entry. The cursor is closed even when mapping
     * throws. The statement is kept for reuse across calls and released only in finalize.
     */
    @Override
    public final Object call() {
        HistoryDao history = this.dao;
        z_2 database = history.database;
        Cursor cursor = database.m(this.statement);
        try {
            // Indexes are resolved once before the loop and reused for every row.
            int a = d2.b_2.a(cursor, "description");
            int a2 = d2.b_2.a(cursor, "url");
            int a3 = d2.b_2.a(cursor, "icon");
            int a4 = d2.b_2.a(cursor, "time");
            int a5 = d2.b_2.a(cursor, "date");
            int a6 = d2.b_2.a(cursor, "sortingString");
            int a7 = d2.b_2.a(cursor, "searchKeywords");
            int a8 = d2.b_2.a(cursor, "id");
            int a9 = d2.b_2.a(cursor, "keywords");
            int a10 = d2.b_2.a(cursor, "createTime");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null columns become null fields, but createTime is read without a null check.
                model.HistoryEntry entry = new model.HistoryEntry(cursor.isNull(a) ? null : cursor.getString(a),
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
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
