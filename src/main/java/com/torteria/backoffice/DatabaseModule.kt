/*
 * A Hilt module in the singleton component that exposes the DAOs held by a DatabaseHelper, so they
 * can be injected directly. Each DAO provider takes the helper, which comes from
 * provideDatabaseHelper through DatabaseHelper.getInstance with the application context. No
 * provider carries a scope annotation, so Dagger calls the providers again on each injection.
 */
package com.torteria.backoffice

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import android.content.Context
import app.dao.ApplicationDao
import app.dao.CandidateDao
import app.dao2.ItemDao
import app.dao2.TaskDao
import com.torteria.backoffice.data.DatabaseHelper
import dao.DeletableDao
import dao.JobDetailsDao

@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {

    @Provides
    fun provideApplicationDao(databaseHelper: DatabaseHelper): ApplicationDao {
        return databaseHelper.applicationDao
    }

    @Provides
    fun provideCandidateDao(databaseHelper: DatabaseHelper): CandidateDao {
        return databaseHelper.candidateDao
    }

    @Provides
    fun provideJobDetailsDao(databaseHelper: DatabaseHelper): JobDetailsDao {
        return databaseHelper.jobDetailsDao
    }

    /**
     * The helper's jobDao is bound under the DeletableDao type.
     */
    @Provides
    fun provideJobsDao(databaseHelper: DatabaseHelper): DeletableDao {
        return databaseHelper.jobDao
    }

    /**
     * reviewReminderDao is bound as ItemDao and screeningDao as TaskDao, and RepositoryModule
     * requests these types.
     */
    @Provides
    fun provideReviewRemindersDao(databaseHelper: DatabaseHelper): ItemDao {
        return databaseHelper.reviewReminderDao
    }

    @Provides
    fun provideScreeningsDao(databaseHelper: DatabaseHelper): TaskDao {
        return databaseHelper.screeningDao
    }

    @Provides
    fun provideDatabaseHelper(@ApplicationContext context: Context): DatabaseHelper {
        return DatabaseHelper.getInstance(context)
    }
}
