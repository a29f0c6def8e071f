package app.di4

import auth2.SessionApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/**
 * The session service the token authenticator calls, on the service Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiServiceModuleKt {

    @Provides
    @Named("service")
    fun createApiService(@Named("service") retrofit: Retrofit): SessionApi = retrofit.create(SessionApi::class.java)
}
