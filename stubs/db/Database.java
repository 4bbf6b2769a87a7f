package db;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase as the shrunk copy that
 * app/tasks/CursorResultHandler implements with no members left. Nothing calls its members.
 */
public interface Database {
}
