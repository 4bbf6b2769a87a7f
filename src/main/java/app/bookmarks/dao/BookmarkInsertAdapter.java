/*
 * Binds all six bookmark columns into an INSERT OR IGNORE statement, so a row that breaks a table
 * constraint is dropped silently rather than raising an error.
 */
package app.bookmarks.dao;

import androidx.room.EntityInsertionAdapter;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.bookmarks.BookmarkItem;

public final class BookmarkInsertAdapter extends EntityInsertionAdapter {
    public BookmarkInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `bookmarks` (`description`,`url`,`icon`,`id`,`sort`,`createTime`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Parameter indexes follow the column list in createQuery: description is 1, url 2, icon 3, id
     * 4, sort 5 and createTime 6. Changing either side alone puts values in the wrong columns.
     */
    @Override // androidx.room.EntityInsertionAdapter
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
        if (bookmarkItem.id == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, bookmarkItem.id.intValue());
        }
        // sort and createTime have no null check and are always bound as long values.
        statement.bindLong(5, bookmarkItem.sort);
        statement.bindLong(6, bookmarkItem.createTime);
    }
}
