/*
 * Turns the shared Retrofit instance into the two auth service interfaces; neither method is
 * scoped, so each injection asks Retrofit for a fresh proxy.
 */
package app.api3

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import auth2.AuthApi
import auth2.SessionApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object AuthApiProvider {

    @Provides
    fun provideAuthPreLoginApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    fun provideAuthUserApi(retrofit: Retrofit): SessionApi {
        return retrofit.create(SessionApi::class.java)
    }

}
