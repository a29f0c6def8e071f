/*
 * Moves the hiring database from schema version 1 to 2 by discarding the old HiringJobs table and
 * creating HiringJob with the new column set, keyed on externalId; rows from the old table are not
 * carried over. After the SQL runs, the schema callback's post-migration hook receives the same
 * database.
 */
package com.torteria.database_hiring;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class HiringMigration1To2 extends Migration {
  public final AutoMigrationSpec schemaCallback;

  public HiringMigration1To2() {
    super(1, 2);
    this.schemaCallback = new HiringDatabase.RoomOpenCallback();
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // A plain DROP TABLE throws if HiringJobs is absent, so a version-1 database must contain it.
    db.execSQL("DROP TABLE `HiringJobs`");
    db.execSQL("CREATE TABLE IF NOT EXISTS `HiringJob` (`externalId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `vacancyHashCode` TEXT, `name` TEXT NOT NULL, `modifiedDate` INTEGER NOT NULL, `active` INTEGER NOT NULL, `posted` INTEGER NOT NULL, `state` TEXT NOT NULL, `location` TEXT NOT NULL, `hiringManagersNames` TEXT NOT NULL, `recruitersNames` TEXT NOT NULL, `positionsCount` INTEGER NOT NULL, `openedPositionsCount` INTEGER NOT NULL, `positions` TEXT NOT NULL, `justAppliedState` INTEGER NOT NULL, `inProgressState` INTEGER NOT NULL, `interviewState` INTEGER NOT NULL, `offeredState` INTEGER NOT NULL, `hiredState` INTEGER NOT NULL, `leadStateState` INTEGER NOT NULL, `withDrawnByApplicantState` INTEGER NOT NULL, `refusedByCompanyState` INTEGER NOT NULL, `transferredState` INTEGER NOT NULL, `inProgress` TEXT, `interview` TEXT, `offer` TEXT, `daysOpen` INTEGER, `candidatesTotal` INTEGER, `totalSpent` INTEGER, PRIMARY KEY(`externalId`))");
    this.schemaCallback.onPostMigrate(db);
  }
}
