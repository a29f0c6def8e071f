package autocomplete.di;

import app.autocomplete.network.AutocompleteApi;
import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;
import retrofit2.Retrofit;

abstract public class AutocompleteModule implements ViewModelKeyProvider {

    public static AutocompleteApi provideService(Retrofit retrofit) {
        // The cast throws ClassCastException if the created API object is not an AutocompleteApi.
        return (AutocompleteApi) ClassNameResolver.checkNotNull(
                AutocompleteApiProvider.INSTANCE.createApi(retrofit));
    }
}
