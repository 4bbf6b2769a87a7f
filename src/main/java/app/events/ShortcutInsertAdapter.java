/*
 * Supplies the INSERT statement and its bindings that ShortcutDao uses both through insert() and
 * by binding one reused statement per element.
 */
package app.events;

import androidx.room.EntityInsertionAdapter;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import shortcut.Shortcut;

/**
 * Binds one shortcut per call for the INSERT in createQuery(). Positions 1 to 6 must follow the column order
 * listed there.
 */
public final class ShortcutInsertAdapter extends EntityInsertionAdapter {
    public ShortcutInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint without raising an error.
        return "INSERT OR IGNORE INTO `shortcuts` (`description`,`url`,`icon`,`id`,`sort`,`createTime`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Shortcut eventListener = (Shortcut)obj;
        String description = eventListener.description;
        if (description == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, description);
        }
        String url = eventListener.url;
        if (url == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, url);
        }
        byte[] icon = eventListener.icon;
        if (icon == null) {
            statement.bindNull(3);
        } else {
            statement.bindBlob(3, icon);
        }
        // id is an Integer and may be null, so it gets the same null check as the text and blob
        // columns.
        Integer id = eventListener.id;
        if (id == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, id);
        }
        // sort and createTime are bound without a null check.
        statement.bindLong(5, eventListener.sort);
        statement.bindLong(6, eventListener.createTime);
    }
}
