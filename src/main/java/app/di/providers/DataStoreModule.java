package app.di.providers;

import android.content.Context;

import androidx.datastore.core.DataStore;

import checks.ClassNameResolver;

import inject.ViewModelKeyProvider;

public abstract class DataStoreModule implements ViewModelKeyProvider {
    /**
     * Builds the feature flag DataStore for this context through FeatureFlagModule, then applies
     * checkNotNull.
     */
    public static DataStore provideDataStore(Context context) {
        return ClassNameResolver.checkNotNull(FeatureFlagModule.INSTANCE.provideAppFeatureFlagsDataStore(context));
    }
}
