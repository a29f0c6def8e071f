/*
 * Builds the app's single Room database file and runs injected cleanup listeners when that file is
 * first created or when Room drops it during a destructive migration. Both listener sets come from
 * Hilt multibindings and may be empty, in which case the callbacks only log.
 */
package com.torteria.database_hiring.di

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torteria.database_hiring.HiringDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import cleanup.CleanupJob
import cleanup.CleanupTask

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    companion object

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context,
        databaseCreationListeners: Set<@JvmSuppressWildcards CleanupTask>,
        databaseDestructiveMigrationListeners: Set<@JvmSuppressWildcards CleanupJob>,
    ): HiringDatabase {
        // With no migration path for a schema version change, fallbackToDestructiveMigration below
        // makes Room drop and recreate the tables, which fires onDestructiveMigration.
        return Room.databaseBuilder(
            context,
            HiringDatabase::class.java,
            "hiring_db"
        )
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    Log.d("Database", "On create called")
                    // Blocks the thread that opens the database until every listener's cleanup has
                    // returned, one after another in set order.
                    runBlocking {
                        databaseCreationListeners.forEach {
                            it.cleanup()
                        }
                    }
                }

                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                    super.onDestructiveMigration(db)
                    Log.d("Database", "On destructive migration called")
                    runBlocking {
                        databaseDestructiveMigrationListeners.forEach {
                            it.cleanup()
                        }
                    }
                }
            })
            .fallbackToDestructiveMigration()
            .build()
    }

}
