package app.api3;

import auth2.AuthApi;

import jn.a_2;

import om.e_2;

import retrofit2.Retrofit;

/**
 * Gets the pre-login API from AuthApiProvider and passes it through e_2.d before the cast.
 */
public abstract class ScreeningApiProvider implements a_2 {

    public static AuthApi provideScreeningApi(Retrofit retrofit) {
        return (AuthApi) e_2.d(
                AuthApiProvider.instance.provideAuthPreLoginApi(retrofit));
    }
}
