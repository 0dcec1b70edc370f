/*
 * Declares access to the my_chord table. Insert, delete and update are suspend functions seen from
 * Java, and there are LiveData reads of all rows and of one row by id.
 */
package com.quadaro.kuncigitaroffline.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MyChordDao {
  Object insertMyChord(MyChordEntity myChord, Continuation<? super Unit> $completion);

  Object deleteMyChord(MyChordEntity myChord, Continuation<? super Unit> $completion);

  Object updateMyChord(MyChordEntity myChord, Continuation<? super Unit> $completion);

  LiveData<List<MyChordEntity>> getAllMyChord();

  LiveData<MyChordEntity> getMyChordById(int id);
}
