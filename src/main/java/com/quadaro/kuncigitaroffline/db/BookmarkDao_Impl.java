/*
 * Implements the bookmark DAO over the bookmark_chord table of a Room database. Writes go through
 * three statements built once in the constructor: an insert-or-replace adapter, a delete-by-key
 * adapter and a shared delete-by-songId statement. The two entity writes suspend and run inside a
 * transaction, while the songId delete and getBookmark block the calling thread. Every read maps
 * the same six columns into a BookmarkEntity. The list reads and the songId read return LiveData
 * that the invalidation tracker re-runs whenever bookmark_chord changes.
 */
package com.quadaro.kuncigitaroffline.db;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  // The database every statement runs on; it also supplies the transactions and the invalidation
  // tracker behind the LiveData reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __deletionAdapterOfBookmarkEntity;

  // One compiled delete-by-songId statement shared across calls. Each caller acquires it and must
  // release it afterwards so the next call can reuse it instead of compiling another.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkById;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bookmarkId of 0 into NULL, so an entity with no id yet is inserted
        // without one. OR REPLACE means a row that conflicts on a key replaces the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `bookmark_chord` (`bookmarkId`,`songId`,`songName`,`chord`,`singerName`,`singerId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        // Parameter order must match the column list in the query above: bookmarkId, songId,
        // songName, chord, singerName, singerId.
        stmt.bindLong(1, value.getBookmarkId());
        stmt.bindString(2, value.getSongId());
        stmt.bindString(3, value.getSongName());
        stmt.bindString(4, value.getChord());
        stmt.bindString(5, value.getSingerName());
        stmt.bindString(6, value.getSingerId());
      }
    };
    this.__deletionAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on bookmarkId alone, so the other fields of the passed entity play no
        // part in the delete.
        return "DELETE FROM `bookmark_chord` WHERE `bookmarkId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        stmt.bindLong(1, value.getBookmarkId());
      }
    };
    this.__preparedStmtOfDeleteBookmarkById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on songId, not bookmarkId, so every bookmark row carrying that song id is
        // removed in one call.
        final String _query = "DELETE FROM bookmark_chord WHERE songId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertBookmark(final BookmarkEntity bookmark,
      Continuation<? super Unit> paramContinuation) {
    // The true flag sends the work to Room's transaction executor. The callable opens its own
    // transaction so the insert commits or rolls back as a unit, and the suspended caller resumes
    // with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkEntity.insert(bookmark);
          // Marking success before endTransaction is what commits. If insert throws, this line is
          // skipped and endTransaction in the finally block rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, paramContinuation);
  }

  @Override
  public Object deleteBookmark(final BookmarkEntity bookmark,
      Continuation<? super Unit> paramContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes the row whose bookmarkId matches. An id with no row deletes nothing and
          // is not an error.
          __deletionAdapterOfBookmarkEntity.handle(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, paramContinuation);
  }

  @Override
  public void deleteBookmarkById(String songId) {
    // Room throws here when the caller's coroutine context comes from a suspending transaction,
    // because this blocking call would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkById.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, songId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement is freed even when the delete or
      // the transaction fails.
      __preparedStmtOfDeleteBookmarkById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BookmarkEntity>> getAllBookmark() {
    // Highest bookmarkId first: rows with ids 1, 2 and 3 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM bookmark_chord ORDER BY bookmarkId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query does not run inside a transaction. While the LiveData is
    // observed, the callable re-runs each time bookmark_chord is invalidated and delivers a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_chord"}, false, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the mapping does not depend on the
          // column order of SELECT *. A missing column throws.
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfChord = CursorUtil.getColumnIndexOrThrow(_cursor, "chord");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkEntity _item;
            final int _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
            final String _tmpSongId;
            _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
            final String _tmpSongName;
            _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            final String _tmpChord;
            _tmpChord = _cursor.getString(_cursorIndexOfChord);
            final String _tmpSingerName;
            _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
            final String _tmpSingerId;
            _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
            _item = new BookmarkEntity(_tmpBookmarkId,_tmpSongId,_tmpSongName,_tmpChord,_tmpSingerName,_tmpSingerId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same pooled query object is reused on every refresh, so it can only go back to the
        // pool once the callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BookmarkEntity>> getAllBookmarkByName() {
    // Sorted by songName using SQLite's default binary collation unless the column declares
    // another, which makes the order case sensitive: "Zebra" comes before "apple".
    final String _sql = "SELECT * FROM bookmark_chord ORDER BY songName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_chord"}, false, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfChord = CursorUtil.getColumnIndexOrThrow(_cursor, "chord");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkEntity _item;
            final int _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
            final String _tmpSongId;
            _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
            final String _tmpSongName;
            _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            final String _tmpChord;
            _tmpChord = _cursor.getString(_cursorIndexOfChord);
            final String _tmpSingerName;
            _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
            final String _tmpSingerId;
            _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
            _item = new BookmarkEntity(_tmpBookmarkId,_tmpSongId,_tmpSongName,_tmpChord,_tmpSingerName,_tmpSingerId);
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
  public LiveData<List<BookmarkEntity>> getAllBookmarkBySingerName() {
    // Same mapping as the songName list but ordered by singerName. Rows with equal singer names
    // come back in no guaranteed order.
    final String _sql = "SELECT * FROM bookmark_chord ORDER BY singerName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_chord"}, false, new Callable<List<BookmarkEntity>>() {
      @Override
      public List<BookmarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfChord = CursorUtil.getColumnIndexOrThrow(_cursor, "chord");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkEntity _item;
            final int _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
            final String _tmpSongId;
            _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
            final String _tmpSongName;
            _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            final String _tmpChord;
            _tmpChord = _cursor.getString(_cursorIndexOfChord);
            final String _tmpSingerName;
            _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
            final String _tmpSingerId;
            _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
            _item = new BookmarkEntity(_tmpBookmarkId,_tmpSongId,_tmpSongName,_tmpChord,_tmpSingerName,_tmpSingerId);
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
  public BookmarkEntity getBookmark(int id) {
    // LIKE compares the text forms of the values. With no wildcard in the bound value, id 5
    // matches bookmarkId 5 but not 15.
    final String _sql = "SELECT * FROM bookmark_chord WHERE bookmarkId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The same guard as the songId delete, because this read also blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      final int _cursorIndexOfChord = CursorUtil.getColumnIndexOrThrow(_cursor, "chord");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
      final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
      final BookmarkEntity _result;
      // Only the first row is read. No matching row yields null, which callers must handle.
      if(_cursor.moveToFirst()) {
        final int _tmpBookmarkId;
        _tmpBookmarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        final String _tmpChord;
        _tmpChord = _cursor.getString(_cursorIndexOfChord);
        final String _tmpSingerName;
        _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        final String _tmpSingerId;
        _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
        _result = new BookmarkEntity(_tmpBookmarkId,_tmpSongId,_tmpSongName,_tmpChord,_tmpSingerName,_tmpSingerId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, this one-shot query returns its statement to the pool right
      // after use.
      _statement.release();
    }
  }

  @Override
  public LiveData<BookmarkEntity> getBookmarkById(String songId) {
    // If several rows share the songId, only the first row the cursor returns is emitted.
    final String _sql = "SELECT * FROM bookmark_chord WHERE songId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // songId is bound once here, so every refresh of the LiveData queries the same song.
    _statement.bindString(_argIndex, songId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_chord"}, false, new Callable<BookmarkEntity>() {
      @Override
      public BookmarkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
          final int _cursorIndexOfChord = CursorUtil.getColumnIndexOrThrow(_cursor, "chord");
          final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singerName");
          final int _cursorIndexOfSingerId = CursorUtil.getColumnIndexOrThrow(_cursor, "singerId");
          final BookmarkEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
            final String _tmpSongId;
            _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
            final String _tmpSongName;
            _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
            final String _tmpChord;
            _tmpChord = _cursor.getString(_cursorIndexOfChord);
            final String _tmpSingerName;
            _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
            final String _tmpSingerId;
            _tmpSingerId = _cursor.getString(_cursorIndexOfSingerId);
            _result = new BookmarkEntity(_tmpBookmarkId,_tmpSongId,_tmpSongName,_tmpChord,_tmpSingerName,_tmpSingerId);
          } else {
            // Emits null while no bookmark exists for the song, and again after that bookmark is
            // deleted.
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

  // Empty because every column maps straight to an int or a String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
