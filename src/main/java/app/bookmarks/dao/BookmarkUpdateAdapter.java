/*
 * Turns a bookmark into an UPDATE OR IGNORE that rewrites all six columns of the row whose id
 * matches. If the new values break a constraint, the row is left unchanged and no error is raised.
 */
package app.bookmarks.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.bookmarks.BookmarkItem;

public final class BookmarkUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public BookmarkUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE OR IGNORE `bookmarks` SET `description` = ?,`url` = ?,`icon` = ?,`id` = ?,`sort` = ?,`createTime` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        BookmarkItem bookmarkItem = (BookmarkItem) obj;
        if (bookmarkItem.description == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bookmarkItem.description);
        }
        if (bookmarkItem.url == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, bookmarkItem.url);
        }
        byte[] icon = bookmarkItem.icon;
        if (icon == null) {
            statement.bindNull(3);
        } else {
            statement.bindBlob(3, icon);
        }
        // The same id is bound twice: at index 4 it is written back into the row, and at index 7
        // it selects the row. The stored id therefore never changes.
        Integer num = bookmarkItem.id;
        if (num == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, num.intValue());
        }
        statement.bindLong(5, bookmarkItem.sort);
        statement.bindLong(6, bookmarkItem.createTime);
        // A null id binds NULL in the WHERE clause, and id = NULL matches no row, so the update
        // changes nothing.
        if (num == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, num.intValue());
        }
    }
}
