/*
 * Supplies a single app-wide Room database to Hilt's singleton component, built from the
 * application context under the file name held in the companion object.
 */
package app.database

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import android.content.Context
import androidx.room.Room
import com.torteria.database_frapp.FRAppDatabase

@InstallIn(SingletonComponent::class)
@Module
class FRAppDatabaseProvider {
    @Provides
    @Singleton
    fun buildDatabase(@ApplicationContext context: Context): FRAppDatabase {
        // Because of fallbackToDestructiveMigration, a schema version change with no matching
        // migration drops and recreates the tables, so stored rows are lost instead of the open
        // failing.
        return Room
            .databaseBuilder(
                context,
                FRAppDatabase::class.java,
                DATABASE_NAME,
            ).fallbackToDestructiveMigration()
            .build()
    }

    companion object {
        const val DATABASE_NAME = "fr_app_db"
    }
}
