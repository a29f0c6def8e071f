package com.torteria.usertasks.db

import androidx.room.RoomDatabase
import usertasks.db.RemoteKeysDao
import usertasks.db.UserTaskDao

/**
 * Room generates this database's implementation, exposing task and paging-key DAOs.
 */
abstract class UserTaskDatabase : RoomDatabase() {
    abstract val userTaskDao: UserTaskDao
    abstract val remoteKeysDao: RemoteKeysDao
}
