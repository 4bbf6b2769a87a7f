/*
 * Implements the open-helper and database interfaces without behaviour: getDelegate() returns
 * null, and every other member here and in the nested StubDatabase runs throw null, which raises a
 * NullPointerException as soon as it is called.
 */
package app.tasks;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

public final class StubSupportDatabase implements SqlOpenHelper, DelegatingHelper 
{

    @Override
    public final SqlOpenHelper getDelegate() { return null; }

    @Override
    public final SqlDatabase getDatabase() {
      throw null;
    }
    @Override
    public final String getDatabaseName() { throw null; }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
      throw null;
    }

    @Override
    public final void close() { throw null;
      
    }

    public static final class StubDatabase implements SqlDatabase 
    {
          @Override
          public final void close() 
          {
            throw null;
          }

          @Override
          public final Object readProperty() { throw null; }
    }
}
