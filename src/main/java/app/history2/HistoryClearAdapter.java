/*
 * Shared statement that deletes every row of the history table; HistoryDao.clear acquires it,
 * executes it in a transaction and releases it.
 */
package app.history2;

import androidx.room.SharedSQLiteStatement;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

/**
 * 类描述：删除全部
 */
 public final class HistoryClearAdapter extends SharedSQLiteStatement {

    public HistoryClearAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from history";
    }
}
