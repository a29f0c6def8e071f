/*
 * Exposes AppFeatureFlagRepositoryImpl to Dagger as an AsyncDataSource through FeatureFlagModule,
 * rejecting a null result at provision time.
 */
package app.di.providers;

import app.datasource.AsyncDataSource;


import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl;


public abstract class FeatureFlagModule2 implements dagger.internal.Factory {
    public static AsyncDataSource provideFeatureFlagRepository(AppFeatureFlagRepositoryImpl repositoryImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideAppFeatureFlagRepository(repositoryImpl));
    }
}
