package app.di.providers;

import checks.ClassNameResolver;

import featureflags3.FeatureFlagApi;

import inject.ViewModelKeyProvider;

import retrofit2.Retrofit;

public abstract class ApiServiceModule implements ViewModelKeyProvider {
    /**
     * Delegates to FeatureFlagModule and passes the result through ClassNameResolver.checkNotNull.
     */
    public static FeatureFlagApi provideApiService(Retrofit applicationRetrofit) {
        return ClassNameResolver.checkNotNull(FeatureFlagModule.INSTANCE.provideAppFeatureFlagApi(applicationRetrofit));
    }
}
