package app.tasks;

import sqlite.SqlOpenHelper;

/**
 * Stand-in for Room's DelegatingOpenHelper, typed on the shrunk open helper that
 * StubSupportDatabase implements.
 */
public interface DelegatingHelper {
    SqlOpenHelper getDelegate();
}
