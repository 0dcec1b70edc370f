/*
 * Exposes one shared Room database named chord_db, which hands out the history, bookmark and
 * my-chord DAOs. Callers go through getDatabase, which builds the database on first use with the
 * 2-to-3 and 3-to-4 migrations and returns the same instance afterwards.
 */
package com.quadaro.kuncigitaroffline.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ChordDatabase extends RoomDatabase {
  public static final Companion Companion = new Companion();

  /**
   * volatile, so a thread that sees a non-null value also sees the fully built database.
   */
  private static volatile ChordDatabase INSTANCE;

  public abstract HistoryDao historyDao();

  public abstract BookmarkDao bookmarkDao();

  public abstract MyChordDao myChordDao();

  public static ChordDatabase getDatabase(Context context) {
    return Companion.getDatabase(context);
  }

  public static final class Companion {
    private Companion() {
    }

    public final com.quadaro.kuncigitaroffline.db.ChordDatabase getDatabase(Context context) {
      if(ChordDatabase.INSTANCE == null) {
        // Build the database once, applying the schema migrations
        synchronized(this) {
          // The application context is used so the database does not hold on to an activity or
          // another short-lived context.
          Context applicationContext = context.getApplicationContext();
          RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, ChordDatabase.class, "chord_db")
              .addMigrations(ChordDatabaseKt.getMigration_2_3())
              .addMigrations(ChordDatabaseKt.getMigration_3_4());
          // The second null check inside the lock matters because two threads may both pass the
          // outer check. Only the first thread to enter builds the database.
          if(ChordDatabase.INSTANCE == null) ChordDatabase.INSTANCE = (ChordDatabase)builder.build();
        }
      }

      return ChordDatabase.INSTANCE;
    }
  }
}
