package app.bookmarks.dao;

import app.tasks.k_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import bookmarkmodel.BookmarkItem;

/**
 * Deletes by id only. The item's other fields are not read.
 */
public final class BookmarkDeleteAdapter extends k_2 {
    public BookmarkDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override // b2.k_2
    public final String b() {
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
    }

    @Override // b2.k_2
    public final void d(h2.f_2 statement, Object obj) {
        Integer id = ((BookmarkItem) obj).id;
        // A null id makes the WHERE compare against NULL, which matches no row.
        if (id == null) {
            statement.V(1);
        } else {
            statement.E(1, id.intValue());
        }
    }
}
