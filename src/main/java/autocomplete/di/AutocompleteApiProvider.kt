/*
 * Hilt module in the app-wide component that builds the AutocompleteApi implementation from the
 * Retrofit instance the graph supplies.
 */
package autocomplete.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.autocomplete.network.AutocompleteApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object AutocompleteApiProvider {

    /**
     * Carries no scope annotation, so each injection runs retrofit.create again.
     */
    @Provides
    fun createApi(retrofit: Retrofit): AutocompleteApi {
        return retrofit.create(AutocompleteApi::class.java)
    }
}
