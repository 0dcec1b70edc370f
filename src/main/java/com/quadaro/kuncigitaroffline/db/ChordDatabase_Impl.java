/*
 * Builds Room's open helper for a three-table chord database at schema version 4, and hands out
 * one DAO object of each kind. On open, the helper either creates all tables in a new file or
 * checks an existing file against the expected table shapes. On every open it records the database
 * and starts the invalidation tracker, which the DAOs' LiveData queries rely on to refresh.
 * clearAllTables empties the three tables in one transaction. The DAO getters create their objects
 * lazily and cache them in volatile fields.
 */
package com.quadaro.kuncigitaroffline.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for chord_db, schema version 4. The history_chord table is untouched by the 2→3
 * and 3→4 migrations, so a version-2 file already holds it in this shape.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChordDatabase_Impl extends ChordDatabase {
  // Each DAO field is volatile, so the unlocked read in its getter only sees a fully built object.
  // Each stays null until its getter is first called.
  private volatile BookmarkDao _bookmarkDao;

  private volatile HistoryDao _historyDao;

  private volatile MyChordDao _myChordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's version 4 is compared with the version stored in the file to decide whether
    // to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every CREATE uses IF NOT EXISTS, and every column is NOT NULL. The AUTOINCREMENT keys
        // never reuse an id, even after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_chord` (`bookmarkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT NOT NULL, `songName` TEXT NOT NULL, `chord` TEXT NOT NULL, `singerName` TEXT NOT NULL, `singerId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_chord` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chordId` TEXT NOT NULL, `songName` TEXT NOT NULL, `singerName` TEXT NOT NULL, `singerId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // The unique index allows at most one history row per chordId. The history DAO's INSERT OR
        // REPLACE relies on it to replace an existing row rather than fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_chord_chordId` ON `history_chord` (`chordId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_chord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songName` TEXT NOT NULL, `chord` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // room_master_table keeps the schema identity hash in a single fixed row. On later opens,
        // Room compares it with the hash passed to RoomOpenHelper to detect a schema change made
        // without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4402a740bd007820bd5f721c9b364a51')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs for destructive migration: all three tables are dropped, then each registered
        // callback is told so it can react before the tables are recreated.
        db.execSQL("DROP TABLE IF EXISTS `bookmark_chord`");
        db.execSQL("DROP TABLE IF EXISTS `history_chord`");
        db.execSQL("DROP TABLE IF EXISTS `my_chord`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs once, when the file is first created, after createAllTables has built the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so a
        // callback that queries or observes sees a working database.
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
        // Before any migration, Room drops its FTS sync triggers. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Each table is rebuilt as an expected TableInfo and compared with what TableInfo.read finds
      // on disk. The first mismatch ends the check with a message holding both versions, and Room
      // then refuses to open the file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBookmarkChord = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, not-null, position in the primary key (1 for the
        // key column, 0 otherwise) and default value. They must all match the CREATE statements in
        // createAllTables.
        _columnsBookmarkChord.put("bookmarkId", new TableInfo.Column("bookmarkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChord.put("songId", new TableInfo.Column("songId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChord.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChord.put("chord", new TableInfo.Column("chord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChord.put("singerName", new TableInfo.Column("singerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkChord.put("singerId", new TableInfo.Column("singerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkChord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkChord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkChord = new TableInfo("bookmark_chord", _columnsBookmarkChord, _foreignKeysBookmarkChord, _indicesBookmarkChord);
        final TableInfo _existingBookmarkChord = TableInfo.read(db, "bookmark_chord");
        if (!_infoBookmarkChord.equals(_existingBookmarkChord)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_chord(com.quadaro.kuncigitaroffline.db.BookmarkEntity).\n"
                  + " Expected:\n" + _infoBookmarkChord + "\n"
                  + " Found:\n" + _existingBookmarkChord);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryChord = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoryChord.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryChord.put("chordId", new TableInfo.Column("chordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryChord.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryChord.put("singerName", new TableInfo.Column("singerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryChord.put("singerId", new TableInfo.Column("singerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryChord.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryChord.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryChord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryChord = new HashSet<TableInfo.Index>(1);
        // The index is part of the comparison, so a history_chord table without the unique chordId
        // index fails validation even when its columns match.
        _indicesHistoryChord.add(new TableInfo.Index("index_history_chord_chordId", true, Arrays.asList("chordId"), Arrays.asList("ASC")));
        final TableInfo _infoHistoryChord = new TableInfo("history_chord", _columnsHistoryChord, _foreignKeysHistoryChord, _indicesHistoryChord);
        final TableInfo _existingHistoryChord = TableInfo.read(db, "history_chord");
        if (!_infoHistoryChord.equals(_existingHistoryChord)) {
          return new RoomOpenHelper.ValidationResult(false, "history_chord(com.quadaro.kuncigitaroffline.db.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistoryChord + "\n"
                  + " Found:\n" + _existingHistoryChord);
        }
        final HashMap<String, TableInfo.Column> _columnsMyChord = new HashMap<String, TableInfo.Column>(5);
        _columnsMyChord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyChord.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyChord.put("chord", new TableInfo.Column("chord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyChord.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyChord.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyChord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyChord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyChord = new TableInfo("my_chord", _columnsMyChord, _foreignKeysMyChord, _indicesMyChord);
        final TableInfo _existingMyChord = TableInfo.read(db, "my_chord");
        if (!_infoMyChord.equals(_existingMyChord)) {
          return new RoomOpenHelper.ValidationResult(false, "my_chord(com.quadaro.kuncigitaroffline.db.MyChordEntity).\n"
                  + " Expected:\n" + _infoMyChord + "\n"
                  + " Found:\n" + _existingMyChord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4402a740bd007820bd5f721c9b364a51", "4402a740bd007820bd5f721c9b364a51");
    // The helper is built from the factory and file name in the configuration. The callback above
    // drives the create, migrate, validate and open steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Three tables are watched, and there are no shadow tables or views. A write to any of them
    // invalidates the LiveData queries that named that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark_chord","history_chord","my_chord");
  }

  @Override
  public void clearAllTables() {
    // This is a blocking bulk delete, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted, not dropped, so the AUTOINCREMENT counters in sqlite_sequence keep their
      // values. For example, after clearing a table whose ids went up to 10, the next row still
      // gets 11.
      _db.execSQL("DELETE FROM `bookmark_chord`");
      _db.execSQL("DELETE FROM `history_chord`");
      _db.execSQL("DELETE FROM `my_chord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes the changes into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, because
      // SQLite does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the converter classes it needs. HistoryDao_Impl reports none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyChordDao.class, MyChordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations or migration specs are declared, so both collections come back empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookmarkDao bookmarkDao() {
    // Double-checked locking: the fast path returns the cached DAO without a lock. The second null
    // check inside the lock stops two threads that both saw null from building two instances.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Same lazy pattern as bookmarkDao, locking on the database object that all three getters
    // share.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public MyChordDao myChordDao() {
    if (_myChordDao != null) {
      return _myChordDao;
    } else {
      synchronized(this) {
        if(_myChordDao == null) {
          _myChordDao = new MyChordDao_Impl(this);
        }
        return _myChordDao;
      }
    }
  }
}
