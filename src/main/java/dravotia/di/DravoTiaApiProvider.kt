package dravotia.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ixvotia.DravoTiaApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object DravoTiaApiProvider {

    /**
     * Each call asks Retrofit for a new proxy of DravoTiaApi.
     */
    @Provides
    fun provideDravoTiaApi(retrofit: Retrofit): DravoTiaApi {
        return retrofit.create(DravoTiaApi::class.java)
    }

}
