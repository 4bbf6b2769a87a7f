package app.events;

import android.database.Cursor;

import app.tasks.c0_2;
import app.tasks.d0_2;
import app.tasks.z_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import h2.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.shortcut.EventListener;

/**
 * Every write runs b() and c() first, then the write and n(), with j() in finally. That way j()
 * runs even when the write throws, while n() is reached only after success.
 */
public final class ShortcutDao implements EventSource {
    public final ShortcutInsertAdapter insertAdapter;
    public final z_2 database;
    public final ShortcutDeleteAdapter deleteAdapter;
    public final ShortcutUpdateAdapter updateAdapter;

    public ShortcutDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new ShortcutInsertAdapter(database);
        this.deleteAdapter = new ShortcutDeleteAdapter(database);
        this.updateAdapter = new ShortcutUpdateAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Deletes the row whose id matches listener.id. A null id deletes nothing.
     */
    @Override
    public final void addListener(EventListener listener) {
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.e(listener);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Inserts every element through one reused statement, executing once per element. An empty
     * array inserts no rows, and the statement is passed to c() even when an insert throws.
     */
    @Override
    public final void removeListeners(EventListener... listeners) {
        this.database.b();
        this.database.c();
        try {
            ShortcutInsertAdapter adapter = this.insertAdapter;
            f_2 statement = adapter.a();
            try {
                for (EventListener listener : listeners) {
                    adapter.d(statement, listener);
                    statement.i0();
                }
            } finally {
                adapter.c(statement);
            }
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Inserts one row. If the id is already present, the row is ignored rather than replaced.
     */
    @Override
    public final void removeListener(EventListener listener) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.e(listener);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Rows come back with the highest id first. The callable is tied to the shortcuts table by
     * name.
     */
    @Override
    public final d0_2 getState() {
        c0_2 roomSQLiteQuery = c0_2.c(0, "select * from shortcuts order by id desc");
        ShortcutQueryCallable queryCallable = new ShortcutQueryCallable(this, roomSQLiteQuery);
        return this.database.e.b(new String[]{"shortcuts"}, queryCallable);
    }

    /**
     * Overwrites every column of the row whose id matches listener.id.
     */
    @Override
    public final void registerCallback(EventListener listener) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(listener);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    /**
     * Returns 0 when the count query gives no row. Here the query is released as soon as it has
     * been read, unlike the one in getState.
     */
    @Override
    public final int getListenerCount() {
        c0_2 roomSQLiteQuery = c0_2.c(0, "select count(*) from shortcuts");
        this.database.b();
        Cursor cursor = this.database.m(roomSQLiteQuery);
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
