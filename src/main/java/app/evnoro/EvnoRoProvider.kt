/*
 * Hilt module in the singleton component that provides the candidate API client, letting the
 * injected Retrofit instance implement the interface.
 */
package app.evnoro

import app.people.api.CandidateApi as CandidatesApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class EvnoRoProvider {

    @Provides
    fun provideEvnoRo(retrofit: Retrofit): CandidatesApi =
        retrofit.create(CandidatesApi::class.java)
}
