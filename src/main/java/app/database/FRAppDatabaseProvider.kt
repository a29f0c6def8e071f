package app.database

import android.content.Context
import androidx.room.Room
import com.torteria.database_frapp.FRAppDatabase

class FRAppDatabaseProvider {
    fun buildDatabase(context: Context): FRAppDatabase {
        return Room
            .databaseBuilder(
                context,
                FRAppDatabase::class.java,
                DATABASE_NAME,
            ).fallbackToDestructiveMigration()
            .build()
    }

    companion object {
        /**
         * Room opens or creates the database file under this name, so changing it points to a
         * fresh, empty database.
         */
        const val DATABASE_NAME = "fr_app_db"
    }
}
