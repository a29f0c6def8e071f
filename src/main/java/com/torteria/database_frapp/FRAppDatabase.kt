package com.torteria.database_frapp

import androidx.room.RoomDatabase
import app.selectedjobs.SelectedJobsDao
import jobs.JobDao

/**
 * This class defines the FRAppDatabase
 * by specifying the app's Dao "objects"
 * (which are used for db queries)
 */
abstract class FRAppDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these abstract DAO accessors at build time.
     */
    abstract fun candidateDao(): SelectedJobsDao
    abstract fun communityDao(): JobDao
}
