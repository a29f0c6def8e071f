package autocomplete.di

import app.autocomplete.network.AutocompleteApi
import retrofit2.Retrofit

object AutocompleteApiProvider {

    /**
     * Retrofit builds the implementation from the interface annotations on each call.
     */
    fun createApi(retrofit: Retrofit): AutocompleteApi {
        return retrofit.create(AutocompleteApi::class.java)
    }
}
