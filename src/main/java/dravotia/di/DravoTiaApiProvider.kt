package dravotia.di

import ixvotia.DravoTiaApi
import retrofit2.Retrofit

object DravoTiaApiProvider {

    /**
     * Each call asks Retrofit for a new proxy of DravoTiaApi.
     */
    fun provideDravoTiaApi(retrofit: Retrofit): DravoTiaApi {
        return retrofit.create(DravoTiaApi::class.java)
    }

}
