package app.evnoro

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import peopleapi.CandidatesApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class EvnoRoProvider {

    /**
     * Retrofit.create returns a proxy that uses this instance's base URL and converters.
     */
    @Provides
    fun provideEvnoRo(retrofit: Retrofit): CandidatesApi =
        retrofit.create(CandidatesApi::class.java)
}
