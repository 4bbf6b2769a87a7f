/*
 * Supplies the shared statement that removes every bookmark row; BookmarkDaoImpl.clear acquires it
 * and releases it around its transaction.
 */
package app.bookmarks.dao;

import androidx.room.SharedSQLiteStatement;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

public final class BookmarkDeleteAllAdapter extends SharedSQLiteStatement {
    public BookmarkDeleteAllAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "delete from bookmarks";
    }
}
