package app.tasks;

import functions.Transformer;
import persistence.Store;
import sqlite.SqlDatabase;
import sync.SyncGuard;

public final class StoreStringTask implements Transformer, SyncGuard.CriticalSection {
    /**
     * Holds a String for apply() and a Store for execute(); calling the other method throws
     * ClassCastException.
     */
    public final Object value;

    public StoreStringTask(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        String string = (String) this.value;
        ((SqlDatabase) obj).executeSql(string);
        return null;
    }

    @Override
    public final Object execute() {
        return ((Store) this.value).performMaintenance();
    }
}
