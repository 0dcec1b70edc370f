/*
 * Implements the chord DAO on top of Room, with one shared RoomDatabase behind every member. The
 * constructor builds three statement adapters once; each one binds a MyChordEntity into an INSERT,
 * DELETE or UPDATE on the my_chord table. Each suspend write method runs one adapter inside its
 * own transaction through CoroutinesRoom. The read methods return LiveData from the invalidation
 * tracker, which reruns the query after writes to my_chord and maps each cursor row into a new
 * MyChordEntity.
 */
package com.quadaro.kuncigitaroffline.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MyChordDao_Impl implements MyChordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyChordEntity> __insertionAdapterOfMyChordEntity;

  private final EntityDeletionOrUpdateAdapter<MyChordEntity> __deletionAdapterOfMyChordEntity;

  private final EntityDeletionOrUpdateAdapter<MyChordEntity> __updateAdapterOfMyChordEntity;

  public MyChordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyChordEntity = new EntityInsertionAdapter<MyChordEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL when the id is 0, so SQLite assigns the key. For example, id 0
        // adds a new row, while id 7 goes through OR REPLACE and overwrites an existing row 7
        // instead of failing.
        return "INSERT OR REPLACE INTO `my_chord` (`id`,`songName`,`chord`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MyChordEntity value) {
        // Bind indices follow the column order in the query text, 1 to 5, so reordering columns
        // there means reordering these calls.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getSongName());
        statement.bindString(3, value.getChord());
        statement.bindLong(4, value.getCreatedAt());
        statement.bindLong(5, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfMyChordEntity = new EntityDeletionOrUpdateAdapter<MyChordEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `my_chord` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MyChordEntity value) {
        // Rows are matched only by id and the other fields are ignored, so an entity whose id is
        // absent deletes nothing and raises no error.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyChordEntity = new EntityDeletionOrUpdateAdapter<MyChordEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement, unlike the insert, which
        // replaces the conflicting row.
        return "UPDATE OR ABORT `my_chord` SET `id` = ?,`songName` = ?,`chord` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MyChordEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getSongName());
        statement.bindString(3, value.getChord());
        statement.bindLong(4, value.getCreatedAt());
        statement.bindLong(5, value.getUpdatedAt());
        // The sixth parameter is the WHERE id and carries the same value as parameter 1, so the
        // matched row keeps its id while every other column is overwritten.
        statement.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Object insertMyChord(final MyChordEntity myChord, final Continuation<? super Unit> $completion) {
    // The true argument tells Room that the callable runs in a transaction. The Object return
    // follows the Kotlin suspend convention: either Unit or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyChordEntity.insert(myChord);
          // If insert throws, this line is skipped, and endTransaction in the finally block rolls
          // back instead of committing.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMyChord(final MyChordEntity myChord, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is discarded here, so deleting a missing
          // row completes normally.
          __deletionAdapterOfMyChordEntity.handle(myChord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMyChord(final MyChordEntity myChord, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMyChordEntity.handle(myChord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<MyChordEntity>> getAllMyChord() {
    // Descending id puts the highest ids first, for example 9, 8, 3.
    final String _sql = "SELECT * FROM my_chord ORDER BY id DESC";
    // The pooled query is not released after each run because the callable reruns on every
    // invalidation; it is released in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to the tables named here trigger a rerun, and false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_chord"}, false, new Callable<List<MyChordEntity>>() {
      @Override
      public List<MyChordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfChord = CursorUtil.getColumnIndexOrThrow(_cursor, "chord");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is presized to the row count, and an empty table yields an empty list, not
          // null.
          final List<MyChordEntity> _result = new ArrayList<MyChordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyChordEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSongName;
            _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            final String _tmpChord;
            _tmpChord = _cursor.getString(_cursorIndexOfChord);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new MyChordEntity(_tmpId,_tmpSongName,_tmpChord,_tmpCreatedAt,_tmpUpdatedAt);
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

  @Override
  public LiveData<MyChordEntity> getMyChordById(final int id) {
    final String _sql = "SELECT * FROM my_chord WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created, so every rerun looks up the same row.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_chord"}, false, new Callable<MyChordEntity>() {
      @Override
      public MyChordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfChord = CursorUtil.getColumnIndexOrThrow(_cursor, "chord");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final MyChordEntity _result;
          // Only the first row is read. With no match the LiveData emits null, so observers must
          // handle a missing chord, for example after deleteMyChord.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSongName;
            _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            final String _tmpChord;
            _tmpChord = _cursor.getString(_cursorIndexOfChord);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new MyChordEntity(_tmpId,_tmpSongName,_tmpChord,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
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
    // No type converters are needed because every column is read as a plain int, long or String.
    return Collections.emptyList();
  }
}
