package app.bookmarks.dao;

import app.tasks.k_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import bookmarkmodel.BookmarkItem;

/**
 * Rewrites every column of the row whose id matches the item's id.
 */
public final class BookmarkUpdateAdapter extends k_2 {
    public BookmarkUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override // b2.k_2
    public final String b() {
        // Parameters 1 to 6 follow the SET order and parameter 7 is the WHERE id. OR IGNORE skips
        // the row on a constraint conflict.
        return "UPDATE OR IGNORE `bookmarks` SET `description` = ?,`url` = ?,`icon` = ?,`id` = ?,`sort` = ?,`createTime` = ? WHERE `id` = ?";
    }

    @Override // b2.k_2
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
        Integer num = bookmarkItem.id;
        if (num == null) {
            statement.V(4);
        } else {
            statement.E(4, num.intValue());
        }
        statement.E(5, bookmarkItem.sort);
        statement.E(6, bookmarkItem.createTime);
        // The same id is bound again for the WHERE, so the row keeps its id. A null id matches
        // nothing.
        if (num == null) {
            statement.V(7);
        } else {
            statement.E(7, num.intValue());
        }
    }
}
