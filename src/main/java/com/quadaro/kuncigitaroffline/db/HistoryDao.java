/*
 * Declares access to the history table: a suspending insert (seen from Java as a Continuation
 * argument with an Object result), two blocking deletes and two LiveData reads.
 */
package com.quadaro.kuncigitaroffline.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HistoryDao {
  Object insertHistory(HistoryEntity history, Continuation<? super Unit> paramContinuation);

  void deleteHistoryById(String chordId);

  void deleteAllHistory();

  LiveData<List<HistoryEntity>> getAllHistory();

  LiveData<List<String>> getAllHistoryIds();
}
