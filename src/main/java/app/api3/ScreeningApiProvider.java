package app.api3;

import auth2.AuthApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Gets the pre-login API from AuthApiProvider and passes it through checkNotNullFromProvides.
 */
public abstract class ScreeningApiProvider implements Factory {

    public static AuthApi provideScreeningApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
                AuthApiProvider.INSTANCE.provideAuthPreLoginApi(retrofit));
    }
}
