package app.api3;

import auth2.SessionApi;

import jn.a_2;

import om.e_2;

import retrofit2.Retrofit;

/**
 * Gets the user API from AuthApiProvider and passes it through e_2.d before the cast.
 */
public abstract class ScreeningListApiProvider implements a_2 {

    public static SessionApi provideScreeningListApi(Retrofit retrofit) {
        return (SessionApi) e_2.d(
                AuthApiProvider.instance.provideAuthUserApi(retrofit));
    }
}
