package autocomplete.di;

import backoffice.api.RemoteApi;
import com.torteria.autocompleteData.repository.AutocompleteRepositoryImpl;
import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;

abstract public class AutocompleteRepositoryModule implements ViewModelKeyProvider {

    public static RemoteApi provideAutocompleteRepository(AutocompleteRepositoryImpl repository) {
        // The cast throws ClassCastException if the provided repository object is not a RemoteApi.
        return (RemoteApi) ClassNameResolver.checkNotNull(
                AutocompleteRepositoryProvider.INSTANCE.provideRepository(repository));
    }
}
