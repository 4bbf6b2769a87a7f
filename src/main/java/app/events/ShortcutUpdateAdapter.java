/*
 * Rewrites the shortcut row that matches an id, binding seven positions: the six SET values in
 * createQuery() order, then the id again for the WHERE clause.
 */
package app.events;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import shortcut.Shortcut;

public final class ShortcutUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ShortcutUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // Setting id to the same id it is matched on leaves the key unchanged. OR IGNORE makes a
        // constraint conflict skip the row without an error.
        return "UPDATE OR IGNORE `shortcuts` SET `description` = ?,`url` = ?,`icon` = ?,`id` = ?,`sort` = ?,`createTime` = ? WHERE `id` = ?";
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
        // For id 5 the statement becomes SET ..., id = 5, ... WHERE id = 5. A null id binds NULL
        // in both places and matches no row.
        Integer id = eventListener.id;
        if (id == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, id);
        }
        // Bound without null checks, at positions 5 and 6 to match the SET list.
        statement.bindLong(5, eventListener.sort);
        statement.bindLong(6, eventListener.createTime);
        // The id is bound again for the WHERE clause
        if (id == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, id);
        }
    }
}
