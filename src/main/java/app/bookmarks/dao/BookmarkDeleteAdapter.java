/*
 * Turns a bookmark into a single-row DELETE keyed on its id, for use by
 * BookmarkDaoImpl.notifyListeners.
 */
package app.bookmarks.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.bookmarks.BookmarkItem;

public final class BookmarkDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public BookmarkDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Integer id = ((BookmarkItem) obj).id;
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting an unsaved
        // bookmark removes no row.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id.intValue());
        }
    }
}
