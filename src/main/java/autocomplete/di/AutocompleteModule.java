/*
 * Exposes a static Dagger provider that builds the AutocompleteApi from a Retrofit instance and
 * rejects a null result before returning it.
 */
package autocomplete.di;

import app.autocomplete.network.AutocompleteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

abstract public class AutocompleteModule implements Factory {

    public static AutocompleteApi provideService(Retrofit retrofit) {
        return (AutocompleteApi) Preconditions.checkNotNullFromProvides(
                AutocompleteApiProvider.INSTANCE.createApi(retrofit));
    }
}
