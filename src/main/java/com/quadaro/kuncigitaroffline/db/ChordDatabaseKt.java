/*
 * Holds the schema migrations that the database builder registers: version 2 to 3 renames a
 * bookmark column, and version 3 to 4 adds the my_chord table.
 */
package com.quadaro.kuncigitaroffline.db;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ChordDatabaseKt {
  private static final Migration migration_2_3 = new Migration(2, 3) {
    public void migrate(SupportSQLiteDatabase database) {
      // Existing bookmark text is kept. Data stored under songLyric is read as chord afterwards,
      // matching the column list the bookmark queries use.
      database.execSQL("ALTER TABLE bookmark_chord RENAME COLUMN songLyric TO chord");
    }
  };

  public static final Migration getMigration_2_3() {
    return migration_2_3;
  }

  private static final Migration migration_3_4 = new Migration(3, 4) {
    public void migrate(SupportSQLiteDatabase database) {
      // IF NOT EXISTS lets this step run even when my_chord is already present. The columns, NOT
      // NULL rules and autoincrement id must match the schema Room expects for version 4, or
      // opening the database fails validation.
      database.execSQL("\n                CREATE TABLE IF NOT EXISTS `my_chord` (\n                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n                    `songName` TEXT NOT NULL, \n                    `chord` TEXT NOT NULL,\n                    `createdAt` INTEGER NOT NULL,\n                    `updatedAt` INTEGER NOT NULL   \n                )\n            ");
    }
  };

  public static final Migration getMigration_3_4() {
    return migration_3_4;
  }
}
