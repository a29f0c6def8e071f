package app.di.providers;

import app.datasource.AsyncDataSource;

import checks.ClassNameResolver;

import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl;

import inject.ViewModelKeyProvider;

public abstract class FeatureFlagModule2 implements ViewModelKeyProvider {
    /**
     * Exposes the concrete AppFeatureFlagRepositoryImpl as an AsyncDataSource by delegating to
     * FeatureFlagModule, with the result passed through checkNotNull.
     */
    public static AsyncDataSource provideFeatureFlagRepository(AppFeatureFlagRepositoryImpl repositoryImpl) {
        return ClassNameResolver.checkNotNull(FeatureFlagModule.INSTANCE.provideAppFeatureFlagRepository(repositoryImpl));
    }
}
