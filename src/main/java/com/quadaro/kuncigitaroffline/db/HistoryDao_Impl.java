/*
 * Carries out the history DAO against the shared Room database. Writes use prepared statements,
 * each wrapped in its own transaction. The insert is a suspend call; the deletes are blocking
 * calls that each reuse one compiled statement. The two reads return LiveData that Room re-queries
 * whenever history_chord changes, both ordered newest first by historyId.
 */
package com.quadaro.kuncigitaroffline.db;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

/**
 * Room DAO for the history_chord table. chordId carries a unique index, so inserting a chord that
 * is already listed replaces its row and the new row takes the newest historyId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a historyId of 0 into NULL, so SQLite assigns a new AUTOINCREMENT id;
        // any other value is written as given. Example: with ids 1 to 5 present, inserting a
        // chordId already stored at id 3 with historyId 0 deletes row 3 and writes the new row as
        // 6, moving it to the top of getAllHistory.
        return "INSERT OR REPLACE INTO `history_chord` (`historyId`,`chordId`,`songName`,`singerName`,`singerId`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        // Bind indexes follow the column order in the INSERT statement. Changing one without the
        // other puts values in the wrong columns.
        stmt.bindLong(1, value.getHistoryId());
        stmt.bindString(2, value.getChordId());
        stmt.bindString(3, value.getSongName());
        stmt.bindString(4, value.getSingerName());
        stmt.bindString(5, value.getSingerId());
        stmt.bindLong(6, value.getCreatedAt());
        stmt.bindLong(7, value.getUpdatedAt());
      }
    };
    this.__preparedStmtOfDeleteHistoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A chordId with no matching row deletes nothing and raises no error.
        final String _query = "DELETE FROM history_chord WHERE chordId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_chord";
        return _query;
      }
    };
  }

  @Override
  public Object insertHistory(final HistoryEntity history,
      Continuation<? super Unit> paramContinuation) {
    // The true flag makes Room run the callable on its transaction executor, so the caller
    // suspends instead of blocking its thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, endTransaction runs without setTransactionSuccessful and the insert
          // is rolled back.
          __insertionAdapterOfHistoryEntity.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, paramContinuation);
  }

  @Override
  public void deleteHistoryById(String chordId) {
    // Blocking: this must not run inside a suspending transaction, and Room's beginTransaction
    // also refuses the main thread unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryById.acquire();
    int _argIndex = 1;
    // Binding happens before the try block. The release in the finally block returns the shared
    // statement so the next call can reuse it.
    _stmt.bindString(_argIndex, chordId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHistoryById.release(_stmt);
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HistoryEntity>> getAllHistory() {
    // Newest first: ordered by historyId DESC, since AUTOINCREMENT ids rise with each new row.
    final String _sql = "SELECT * FROM history_chord ORDER BY historyId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query does not run here. The returned LiveData runs the callable when it becomes active
    // and again whenever history_chord is invalidated. false means the read has no transaction
    // around it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"history_chord"}, false, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so SELECT * works with any column order. A missing
          // column throws.
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfChordId = CursorUtil.getColumnIndexOrThrow(_cursor, "chordId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryEntity _item;
            final int _tmpHistoryId;
            _tmpHistoryId = _cursor.getInt(_cursorIndexOfHistoryId);
            final String _tmpChordId;
            _tmpChordId = _cursor.getString(_cursorIndexOfChordId);
            final String _tmpSongName;
            _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            final String _tmpSingerName;
            _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
            final String _tmpSingerId;
            _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Constructor arguments follow HistoryEntity's parameter order. An empty table gives
            // an empty list, not null.
            _item = new HistoryEntity(_tmpHistoryId,_tmpChordId,_tmpSongName,_tmpSingerName,_tmpSingerId,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is kept for every re-run and released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getAllHistoryIds() {
    // Same order as getAllHistory, so for the same table state both lists give chord ids in the
    // same sequence.
    final String _sql = "SELECT chordId FROM history_chord ORDER BY historyId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"history_chord"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 works because the SELECT names only chordId.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: createdAt and updatedAt are stored as plain INTEGER longs.
    return Collections.emptyList();
  }
}
