package app.history2;

import app.tasks.k_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

/**
 * 类描述：删除
 */
 public final class HistoryDeleteAdapter extends k_2 {

    public HistoryDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Rows are matched by id alone.
        return "DELETE FROM `history` WHERE `id` = ?";
    }

    @Override
    public final void d(h2.f_2 statement, Object entity) {
        model.HistoryEntry entry =  (model.HistoryEntry) entity;
        Integer id = entry.id;
        // With a null id, `id = ?` is never true in SQL, so nothing is deleted.
        if (id == null) {
            statement.V(1);
        } else {
            statement.E(1, id.intValue());
        }
    }
}
