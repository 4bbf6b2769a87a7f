/*
 * Provides the SQLite side of the app's Room database. It creates the shortcuts, bookmarks and
 * history tables and checks on open that each stored table matches the expected columns. It also
 * reports those three tables to the invalidation tracker and hands out one DAO of each kind. Room
 * calls createOpenHelper and createInvalidationTracker, while the DAO getters may be called from
 * any thread and share the lock of this instance.
 */
package com.alsano.secure.fast.browser.browser.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bookmarks.dao.BookmarkDaoImpl;
import app.bookmarks.dao.ShortcutCallbacks;
import app.events.EventSource;
import app.events.ShortcutDao;
import app.history2.HistoryDao;
import app.history2.ItemList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * AppDatabase as Room's compiler generates it: the schema of the shortcuts, bookmarks and history
 * entities (identity hash from that schema), and one DAO of each kind, built on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so a DAO published inside the lock is seen fully built by threads
  // that read it in the lock-free fast path below.
  private volatile EventSource _eventSource;

  private volatile ItemList _itemList;

  private volatile ShortcutCallbacks _shortcutCallbacks;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) gives the schema version. A stored database at another version goes through
    // Room's migration path, where dropAllTables and onPreMigrate may run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Each table has an AUTOINCREMENT id, so ids of deleted rows are not reused, and
        // createTime is NOT NULL. Shortcuts and bookmarks share the same six columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shortcuts` (`description` TEXT, `url` TEXT, `icon` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `sort` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`description` TEXT, `url` TEXT, `icon` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `sort` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`description` TEXT, `url` TEXT, `icon` BLOB, `time` TEXT, `date` TEXT, `sortingString` TEXT, `searchKeywords` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `keywords` TEXT, `createTime` INTEGER NOT NULL)");
        // The master table holds one row, id 42, carrying the identity hash. On later opens Room
        // compares that row with the first hash passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b107fe40eea8f90f3c9e9f00ce2f34')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `shortcuts`");
        db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        // Registered callbacks hear onDestructiveMigration only after all three tables have been
        // dropped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is set up on this connection. User
        // callbacks run last so they get a database whose tracker is already initialised.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes the triggers Room keeps for FTS tables before a migration; no FTS table is
        // declared in this database.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are name, type, notNull, primary key position, default and origin. For
        // example, id is nullable at key position 1, while sort and createTime are notNull at
        // position 0, meaning they are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsShortcuts = new HashMap<String, TableInfo.Column>(6);
        _columnsShortcuts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcuts.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcuts.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcuts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcuts.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcuts.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoShortcuts = new TableInfo("shortcuts", _columnsShortcuts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingShortcuts = TableInfo.read(db, "shortcuts");
        // TableInfo.read describes the table as it is on disk. Any difference in columns, foreign
        // keys or indices fails validation with both descriptions in the message, and the first
        // mismatched table ends the check.
        if (!_infoShortcuts.equals(_existingShortcuts)) {
          return new RoomOpenHelper.ValidationResult(false, "shortcuts(shortcut.Shortcut).\n"
                  + " Expected:\n" + _infoShortcuts + "\n"
                  + " Found:\n" + _existingShortcuts);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(6);
        _columnsBookmarks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBookmarks = TableInfo.read(db, "bookmarks");
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(app.bookmarks.BookmarkItem).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("sortingString", new TableInfo.Column("sortingString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("searchKeywords", new TableInfo.Column("searchKeywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(app.historydata.HistoryEntry).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "06b107fe40eea8f90f3c9e9f00ce2f34", "6d2c0d052fed6b2ec13b5ab562ce4056");
    // Builds the platform open helper under the configured name through the configured factory;
    // the file itself is opened on first use of the writable or readable database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The three listed
    // tables are the ones whose changes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shortcuts", "bookmarks", "history");
  }

  @Override
  public void clearAllTables() {
    // The deletes and VACUUM are disk work, so Room's check refuses to run this on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shortcuts`");
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction the write-ahead log is fully checkpointed and the file vacuumed to
      // shrink it. VACUUM is skipped while an outer transaction is still open, because SQLite does
      // not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventSource tabDao() {
    // Lock-free return once the DAO exists. Inside the lock the null check repeats, so two threads
    // racing here still build only one ShortcutDao.
    if (_eventSource != null) {
      return _eventSource;
    }
    synchronized (this) {
      if (_eventSource == null) {
        _eventSource = new ShortcutDao(this);
      }
      return _eventSource;
    }
  }

  @Override
  public ItemList historyDao() {
    // The same double-checked pattern, building a single HistoryDao.
    if (_itemList != null) {
      return _itemList;
    }
    synchronized (this) {
      if (_itemList == null) {
        _itemList = new HistoryDao(this);
      }
      return _itemList;
    }
  }

  @Override
  public ShortcutCallbacks bookmarkDao() {
    // The same pattern for BookmarkDaoImpl. All three getters lock on this database, so they can
    // only hold each other up on first use.
    if (_shortcutCallbacks != null) {
      return _shortcutCallbacks;
    }
    synchronized (this) {
      if (_shortcutCallbacks == null) {
        _shortcutCallbacks = new BookmarkDaoImpl(this);
      }
      return _shortcutCallbacks;
    }
  }
}
