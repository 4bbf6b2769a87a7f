package app.bookmarks.dao;

import app.tasks.c0_2;
import app.tasks.d0_2;
import app.tasks.g0_2;
import app.tasks.z_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import bookmarkmodel.BookmarkItem;

/**
 * Bookmark storage. Despite the listener-style names, register inserts, unregister updates and
 * notify deletes.
 */
public final class BookmarkDaoImpl implements ShortcutCallbacks {
    public final z_2 database;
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
        z_2 db = this.database;
        // Each write runs the same sequence: b(), c(), the adapter call, then n(), with j() in
        // finally so it runs even if the write throws.
        db.b();
        db.c();
        try {
            this.insertAdapter.e(bookmarkItem);
            db.n();
        } finally {
            db.j();
        }
    }

    @Override
    public final void unregisterListener(BookmarkItem bookmarkItem) {
        z_2 db = this.database;
        db.b();
        db.c();
        try {
            this.updateAdapter.e(bookmarkItem);
            db.n();
        } finally {
            db.j();
        }
    }

    @Override
    public final void notifyListeners(BookmarkItem bookmarkItem) {
        z_2 db = this.database;
        db.b();
        db.c();
        try {
            // Matches by id only. An item with a null id deletes nothing.
            this.deleteAdapter.e(bookmarkItem);
            db.n();
        } finally {
            db.j();
        }
    }

    @Override
    public final void clear() {
        z_2 db = this.database;
        db.b();
        g0_2 deleteAll = this.deleteAllAdapter;
        // The statement is taken before the try and handed back in finally after j(), so it is
        // returned even when the delete throws.
        h2.f_2 statement = deleteAll.a();
        db.c();
        try {
            statement.w();
            db.n();
        } finally {
            db.j();
            deleteAll.c(statement);
        }
    }

    @Override // app.bookmarks.dao.ShortcutCallbacks
    public final d0_2 getSnapshot() {
        // Rows come back newest id first.
        c0_2 query = c0_2.c(0, "select * from bookmarks order by id desc");
        // The result is tied to the bookmarks table named here.
        return this.database.e.b(new String[]{"bookmarks"}, new BookmarkQueryCallable(this, query));
    }
}
