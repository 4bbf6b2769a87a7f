package app.history2;

import android.database.Cursor;

import app.tasks.c0_2;
import app.tasks.d0_2;
import app.tasks.g0_2;
import app.tasks.z_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each write follows the same b, c, try, finally order. Reads map rows of the history table to
 * entries.
 */
public final class HistoryDao implements ItemList {

    public final HistoryDeleteAdapter deleteAdapter;

    public final z_2 database;

    public final HistoryClearAdapter clearAdapter;

    public final HistoryInsertAdapter insertAdapter;

    public HistoryDao(AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new HistoryInsertAdapter(__db);
        this.deleteAdapter = new HistoryDeleteAdapter(__db);
        new AtomicBoolean(false);
        this.clearAdapter = new HistoryClearAdapter(__db);
    }

    /**
     * Goes through the id-matched statement, so an entry with a null id removes nothing.
     */
    @Override
    public final void delete(model.HistoryEntry entry) {
        z_2 database = this.database;
        database.b();
        database.c();
        // j in finally runs whether or not the adapter call throws; n is reached only on success.
        try {
            this.deleteAdapter.e(entry);
            database.n();
        } finally {
            database.j();
        }
    }

    /**
     * Because of OR IGNORE, a row whose id already exists is skipped rather than replaced.
     */
    @Override
    public final void insert(model.HistoryEntry entry) {
        z_2 database = this.database;
        database.b();
        database.c();
        try {
            this.insertAdapter.e(entry);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public final void clear() {
        z_2 database = this.database;
        database.b();
        g0_2 sharedStatement = this.clearAdapter;
        // The statement is taken before c and handed back in finally, after j, so it is returned
        // even when executing it fails.
        h2.f_2 statement = sharedStatement.a();
        database.c();
        try {
            statement.w();
            database.n();
        } finally {
            database.j();
            sharedStatement.c(statement);
        }
    }

    @Override
    public final d0_2 observeAll() {
        // Newest first by id. This statement is not released here; the callable keeps it for every
        // run and releases it when finalized.
        c0_2 statement = c0_2.c(0, "select * from history order by id desc");
        return database.e.b(new String[]{"history"}, new HistoryListCallable(this, statement));
    }

    @Override
    public final ArrayList getItems() {
        // Capped at the 20 highest ids. Unlike observeAll, the statement is released after this
        // single use.
        c0_2 statement = c0_2.c(0, "select * from history order by id desc limit 20");
        HistoryDao history2Dao = this;
        z_2 database = history2Dao.database;
        database.b();
        Cursor cursor = database.m(statement);
        try {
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
            statement.release();
        }
    }
}
