/*
 * Deletes one history row by its id, taking the id from the entity it is given.
 */
package app.history2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.historydata.HistoryEntry;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

/**
 * 类描述：删除
 */
 public final class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public HistoryDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `history` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        HistoryEntry entry =  (HistoryEntry) entity;
        Integer id = entry.id;
        // A null id binds NULL, and since id = NULL is never true in SQL, such an entry deletes
        // nothing.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id.intValue());
        }
    }
}
