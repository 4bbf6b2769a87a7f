package app.bookmarks.dao;

import app.tasks.l_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import bookmarkmodel.BookmarkItem;

/**
 * Binds one BookmarkItem into the bookmarks insert. Parameter indexes 1 to 6 must follow the
 * column order in the SQL below, or values land in the wrong columns.
 */
public final class BookmarkInsertAdapter extends l_2 {
    public BookmarkInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override // b2.l_2
    public final String b() {
        // OR IGNORE skips a row that would break a constraint, such as an existing id, instead of
        // failing the call.
        return "INSERT OR IGNORE INTO `bookmarks` (`description`,`url`,`icon`,`id`,`sort`,`createTime`) VALUES (?,?,?,?,?,?)";
    }

    @Override // b2.l_2
    public final void d(h2.f_2 statement, Object obj) {
        BookmarkItem bookmarkItem = (BookmarkItem) obj;
        if (bookmarkItem.description == null) {
            statement.V(1);
        } else {
            statement.t(1, bookmarkItem.description);
        }
        if (bookmarkItem.url == null) {
            statement.V(2);
        } else {
            statement.t(2, bookmarkItem.url);
        }
        byte[] icon = bookmarkItem.icon;
        if (icon == null) {
            statement.V(3);
        } else {
            statement.L(icon, 3);
        }
        if (bookmarkItem.id == null) {
            statement.V(4);
        } else {
            statement.E(4, bookmarkItem.id.intValue());
        }
        // sort and createTime are primitives, so they are always bound as values and never take
        // the null branch.
        statement.E(5, bookmarkItem.sort);
        statement.E(6, bookmarkItem.createTime);
    }
}
