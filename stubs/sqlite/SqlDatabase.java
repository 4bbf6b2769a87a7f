package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase as the shrunk copy that
 * app/tasks/StubSupportDatabase.StubDatabase implements: it is closed, and FlagRefresher reads one
 * property of it that the copy no longer names (so the real interface cannot stand here).
 */
public interface SqlDatabase {
    void close();

    Object readProperty();
}
