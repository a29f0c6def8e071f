package app.database;

import android.content.Context;

import com.torteria.database_frapp.FRAppDatabase;

import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class FrappDatabases implements ViewModelKeyProvider {

    public static FRAppDatabase getDatabase(FRAppDatabaseProvider dbProvider, Context context) {
        // The cast fails with ClassCastException if the provider returns an object of another
        // type. Nothing here caches the result, so every call asks the provider again.
        return (FRAppDatabase) ClassNameResolver.requireNonNull(dbProvider.buildDatabase(context));
    }
}
