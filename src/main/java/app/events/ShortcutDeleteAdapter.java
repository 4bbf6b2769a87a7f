/*
 * Deletes one shortcut row by id. Room's adapter base compiles createQuery() and calls bind() for
 * each entity passed to handle().
 */
package app.events;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import shortcut.Shortcut;

public final class ShortcutDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ShortcutDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `shortcuts` WHERE `id` = ?";
    }

    /**
     * Binds only position 1. A null id binds NULL, which matches no row.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Integer id = ((Shortcut)obj).id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
    }
}
