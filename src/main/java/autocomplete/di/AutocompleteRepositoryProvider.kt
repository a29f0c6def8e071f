package autocomplete.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import backoffice.api.RemoteApi
import com.torteria.autocompleteData.repository.AutocompleteRepositoryImpl

@InstallIn(SingletonComponent::class)
@Module
object AutocompleteRepositoryProvider {

    /**
     * Exposes the same implementation instance under the RemoteApi type, without wrapping.
     */
    @Provides
    fun provideRepository(autocompleteRepositoryImpl: AutocompleteRepositoryImpl): RemoteApi = autocompleteRepositoryImpl
}
