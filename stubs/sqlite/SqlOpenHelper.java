package sqlite;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper as the shrunk copy that
 * app/tasks/StubSupportDatabase implements (one getDatabase() for the readable and writable ones).
 */
public interface SqlOpenHelper {
    SqlDatabase getDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();
}
