package app.database;

import android.content.Context;

import com.torteria.database_frapp.FRAppDatabase;


public abstract class FrappDatabases implements dagger.internal.Factory {

    public static FRAppDatabase getDatabase(FRAppDatabaseProvider dbProvider, Context context) {
        // Nothing here caches the result, so every call asks the provider again.
        return dagger.internal.Preconditions.checkNotNullFromProvides(dbProvider.buildDatabase(context));
    }
}
