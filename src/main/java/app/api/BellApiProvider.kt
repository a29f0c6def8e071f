package app.api

import bell.BellApi
import retrofit2.Retrofit

object BellApiProvider {
    /**
     * The base URL and converters come from the Retrofit instance passed in.
     */
    fun createBellApi(retrofit: Retrofit): BellApi {
        return retrofit.create(BellApi::class.java)
    }
}
