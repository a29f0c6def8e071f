/*
 * Supplies the feature-flag DataStore for a Context to Dagger, rejecting a null module result at
 * provision time.
 */
package app.di.providers;

import android.content.Context;

import androidx.datastore.core.DataStore;



public abstract class DataStoreModule implements dagger.internal.Factory {
    public static DataStore provideDataStore(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideAppFeatureFlagsDataStore(context));
    }
}
