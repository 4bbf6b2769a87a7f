package db;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteProgram as the shrunk copy that
 * app/tasks/RowHandler implements with no members left. Nothing calls its members.
 */
public interface Program {
}
