package autocomplete.di

import backoffice.api.RemoteApi
import com.torteria.autocompleteData.repository.AutocompleteRepositoryImpl

object AutocompleteRepositoryProvider {

    /**
     * Exposes the same implementation instance under the RemoteApi type, without wrapping.
     */
    fun provideRepository(autocompleteRepositoryImpl: AutocompleteRepositoryImpl): RemoteApi = autocompleteRepositoryImpl
}
