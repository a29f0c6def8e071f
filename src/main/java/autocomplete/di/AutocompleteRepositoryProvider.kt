package autocomplete.di

import backoffice.api.RemoteApi
import com.torteria.autocompleteData.repository.AutocompleteRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AutocompleteRepositoryProvider {

    /**
     * Exposes the same implementation instance under the RemoteApi type, without wrapping. One
     * instance for the app, so the lists a request fills are the ones the cursors read.
     */
    @Singleton
    @Provides
    fun provideRepository(autocompleteRepositoryImpl: AutocompleteRepositoryImpl): RemoteApi = autocompleteRepositoryImpl
}
