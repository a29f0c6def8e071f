package com.torteria.backoffice

import android.content.Context
import app.dao.ApplicationDao
import app.dao.CandidateDao
import app.dao2.ItemDao
import app.dao2.TaskDao
import com.torteria.backoffice.data.DatabaseHelper
import dao.DeletableDao
import dao.JobDetailsDao

/**
 * Every DAO here is read from whichever DatabaseHelper is passed in. Nothing is cached in this
 * object.
 */
object DatabaseModule {

    fun provideApplicationDao(databaseHelper: DatabaseHelper): ApplicationDao {
        return databaseHelper.applicationsDao
    }

    fun provideCandidateDao(databaseHelper: DatabaseHelper): CandidateDao {
        return databaseHelper.candidateDao
    }

    fun provideJobDetailsDao(databaseHelper: DatabaseHelper): JobDetailsDao {
        return databaseHelper.jobDetailsDao
    }

    fun provideJobsDao(databaseHelper: DatabaseHelper): DeletableDao {
        return databaseHelper.jobsDao
    }

    fun provideReviewRemindersDao(databaseHelper: DatabaseHelper): ItemDao {
        return databaseHelper.reviewRemindersDao
    }

    fun provideScreeningsDao(databaseHelper: DatabaseHelper): TaskDao {
        return databaseHelper.screeningsDao
    }

    /**
     * Delegates to DatabaseHelper.getInstance, so the context passed here is forwarded unchanged.
     */
    fun provideDatabaseHelper(context: Context): DatabaseHelper {
        return DatabaseHelper.getInstance(context)
    }
}
