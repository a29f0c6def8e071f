package com.torteria.usertasks.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import usertasks.db.RemoteKeysDao
import usertasks.db.UserTaskDao

/**
 * Room generates this database's implementation, exposing task and paging-key DAOs.
 */
abstract class UserTaskDatabase : RoomDatabase() {
    abstract val userTaskDao: UserTaskDao
    abstract val remoteKeysDao: RemoteKeysDao

    companion object {
        // Volatile, so the unlocked read in getDatabase sees a fully built instance.
        @Volatile
        private var instance: UserTaskDatabase? = null

        /**
         * The one shared database, built on the first call from the application context.
         */
        fun getDatabase(context: Context): UserTaskDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, UserTaskDatabase::class.java, "UserTasks.db")
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
