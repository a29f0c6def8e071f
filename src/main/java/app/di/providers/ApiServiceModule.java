/*
 * Supplies the feature-flag API service to the Dagger graph from the injected application
 * Retrofit; a null module result fails at provision time instead of being injected.
 */
package app.di.providers;


import featureflags3.FeatureFlagApi;


import retrofit2.Retrofit;

public abstract class ApiServiceModule implements dagger.internal.Factory {
    /**
     * Delegates to FeatureFlagModule and passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static FeatureFlagApi provideApiService(Retrofit applicationRetrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideAppFeatureFlagApi(applicationRetrofit));
    }
}
