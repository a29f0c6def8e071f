package app.api3

import auth2.AuthPreLoginApi
import auth2.AuthUserApi
import retrofit2.Retrofit

object AuthApiProvider {

    fun provideAuthPreLoginApi(retrofit: Retrofit): AuthPreLoginApi {
        // Each call asks Retrofit for a fresh proxy, so callers that need one shared instance must
        // cache it.
        return retrofit.create(AuthPreLoginApi::class.java)
    }

    fun provideAuthUserApi(retrofit: Retrofit): AuthUserApi {
        return retrofit.create(AuthUserApi::class.java)
    }

}
