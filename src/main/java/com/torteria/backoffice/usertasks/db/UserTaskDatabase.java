/*
 * Room database for user tasks and their remote keys, exposing one DAO for each. getDatabase hands
 * out a single process-wide instance that the Companion builds on first use and keeps in the
 * instance field.
 */
package com.torteria.backoffice.usertasks.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.RemoteKeysDao;
import dao.UserTaskDao;

public abstract class UserTaskDatabase extends RoomDatabase {

    /**
     * Volatile so a thread taking the unlocked fast path in getDatabase sees a fully constructed
     * database published by another thread.
     */
    public static volatile UserTaskDatabase instance;
    public static final Companion Companion = new Companion();

    public static final UserTaskDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public abstract UserTaskDao getUserTaskDao();

    public abstract RemoteKeysDao getRemoteKeysDao();

    public static final class Companion {

        public final UserTaskDatabase buildDatabase(Context context) {
            // Uses the application context so the cached database never holds an Activity; once
            // the database is built, the Context passed by later callers is ignored.
            RoomDatabase database = Room.databaseBuilder(context.getApplicationContext(), UserTaskDatabase.class, "UserTasks.db")
                    .e()
                    .build();
            return (UserTaskDatabase) database;
        }

        // Lazily creates the single shared instance (double-checked locking).
        public final UserTaskDatabase getDatabase(Context context) {
            UserTaskDatabase database = instance;
            if (database == null) {
                synchronized (this) {
                    // Re-read under the lock so a thread that waited here reuses the instance the
                    // first thread built instead of opening a second one.
                    database = instance;
                    if (database == null) {
                        database = buildDatabase(context);
                        instance = database;
                    }
                }
            }
            return database;
        }
    }
}
