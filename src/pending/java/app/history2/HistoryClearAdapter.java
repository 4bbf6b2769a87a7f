package app.history2;

import app.tasks.g0_2;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

/**
 * 类描述：删除全部
 */
 public final class HistoryClearAdapter extends g0_2 {

    public HistoryClearAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every history row is removed.
        return "delete from history";
    }
}
