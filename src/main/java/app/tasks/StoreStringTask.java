/*
 * Wraps one value used two ways: apply() runs it as a SQL string with no arguments and returns
 * null, while execute() treats it as a Store and returns its maintenance result.
 */
package app.tasks;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import persistence.Store;
import sync.SyncGuard;

public final class StoreStringTask implements Function, SyncGuard.CriticalSection {
    public final Object value;

    public StoreStringTask(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        String string = (String) this.value;
        ((SupportSQLiteDatabase) obj).execSQL(string);
        return null;
    }

    @Override
    public final Object execute() {
        return ((Store) this.value).performMaintenance();
    }
}
