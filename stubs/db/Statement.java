package db;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteStatement as the shrunk copy that
 * app/tasks/ViewHandler implements with no members left. Nothing calls its members.
 */
public interface Statement {
}
