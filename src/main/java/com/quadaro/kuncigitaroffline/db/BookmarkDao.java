/*
 * Declares the bookmark queries: coroutine-based insert and delete, a blocking delete by song id,
 * a blocking single lookup, and LiveData reads of all bookmarks in three sort orders or of one
 * song.
 */
package com.quadaro.kuncigitaroffline.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface BookmarkDao {
  Object insertBookmark(BookmarkEntity bookmark, Continuation<? super Unit> paramContinuation);

  Object deleteBookmark(BookmarkEntity bookmark, Continuation<? super Unit> paramContinuation);

  void deleteBookmarkById(String songId);

  LiveData<List<BookmarkEntity>> getAllBookmark();

  LiveData<List<BookmarkEntity>> getAllBookmarkByName();

  LiveData<List<BookmarkEntity>> getAllBookmarkBySingerName();

  BookmarkEntity getBookmark(int id);

  LiveData<BookmarkEntity> getBookmarkById(String songId);
}
