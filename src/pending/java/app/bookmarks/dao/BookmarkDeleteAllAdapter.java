package app.bookmarks.dao;

import app.tasks.g0_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

/**
 * A statement with no parameters that removes every bookmark row.
 */
public final class BookmarkDeleteAllAdapter extends g0_2 {
    public BookmarkDeleteAllAdapter(AppDatabase database) {
        super(database);
    }

    @Override // b2.g0_2
    public final String b() {
        return "delete from bookmarks";
    }
}
