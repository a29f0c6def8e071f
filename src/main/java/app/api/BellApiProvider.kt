/*
 * Hilt singleton module that builds the BellApi interface from the shared Retrofit instance
 * through Retrofit.create.
 */
package app.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import bell.BellApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object BellApiProvider {
    @Provides
    fun createBellApi(retrofit: Retrofit): BellApi {
        return retrofit.create(BellApi::class.java)
    }
}
