package app.api3

import auth2.AuthApi
import auth2.SessionApi
import retrofit2.Retrofit

object AuthApiProvider {

    fun provideAuthPreLoginApi(retrofit: Retrofit): AuthApi {
        // Each call asks Retrofit for a fresh proxy, so callers that need one shared instance must
        // cache it.
        return retrofit.create(AuthApi::class.java)
    }

    fun provideAuthUserApi(retrofit: Retrofit): SessionApi {
        return retrofit.create(SessionApi::class.java)
    }

}
