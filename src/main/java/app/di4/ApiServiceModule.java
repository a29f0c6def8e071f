/*
 * Turns a Retrofit instance into an ApiService through ApiServiceModuleKt, returning what
 * ClassNameResolver.checkNotNull gives back.
 */
package app.di4;

import api.ApiService;
import provider.ViewModelKeyProvider;
import retrofit2.Retrofit;
import util.ClassNameResolver;

public abstract class ApiServiceModule implements ViewModelKeyProvider {

    public static ApiService provideApiService(final Retrofit retrofit) {
        return ClassNameResolver.checkNotNull(ApiServiceModuleKt.INSTANCE.createApiService(retrofit));
    }
}
