package app.api3;

import auth2.SessionApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Gets the user API from AuthApiProvider and passes it through checkNotNullFromProvides.
 */
public abstract class ScreeningListApiProvider implements Factory {

    public static SessionApi provideScreeningListApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
                AuthApiProvider.INSTANCE.provideAuthUserApi(retrofit));
    }
}
