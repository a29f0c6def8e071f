/*
 * Creates the BellApi service from a given Retrofit instance through BellApiProvider and returns
 * whatever ClassNameResolver.resolve makes of it.
 */
package app.api;

import bell.BellApi;

import common.ClassNameResolver;

import featureflags2.ViewModelKeyProvider;

import retrofit2.Retrofit;

public abstract class ApiServiceFactory implements ViewModelKeyProvider {

    public static BellApi createService(Retrofit retrofit) {

        return ClassNameResolver.resolve(
                BellApiProvider.INSTANCE.createBellApi(retrofit)
        );
    }
}
