package app.evnoro

import app.people.api.CandidateApi as CandidatesApi
import retrofit2.Retrofit

class EvnoRoProvider {

    /**
     * Retrofit.create returns a proxy that uses this instance's base URL and converters.
     */
    fun provideEvnoRo(retrofit: Retrofit): CandidatesApi =
        retrofit.create(CandidatesApi::class.java)
}
