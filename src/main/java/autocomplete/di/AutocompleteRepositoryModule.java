/*
 * Exposes a static Dagger provider that passes an AutocompleteRepositoryImpl to
 * AutocompleteRepositoryProvider and returns the result typed as RemoteApi, failing if it is null.
 */
package autocomplete.di;

import backoffice.api.RemoteApi;
import com.torteria.autocompleteData.repository.AutocompleteRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

abstract public class AutocompleteRepositoryModule implements Factory {

    public static RemoteApi provideAutocompleteRepository(AutocompleteRepositoryImpl repository) {
        return (RemoteApi) Preconditions.checkNotNullFromProvides(
                AutocompleteRepositoryProvider.INSTANCE.provideRepository(repository));
    }
}
