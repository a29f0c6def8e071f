/*
 * Builds the service Retrofit instance via ClientModuleKt.createServiceRetrofit; its parameters
 * run endpoint first, then client, the reverse of the other Retrofit providers.
 */
package app.di4;

import config.EndpointUrl;
import okhttp3.OkHttpClient;
import provider.ViewModelKeyProvider;
import retrofit2.Retrofit;
import util.ClassNameResolver;

public abstract class ServiceRetrofitModule implements ViewModelKeyProvider {

  public static Retrofit provideServiceRetrofit(
      final EndpointUrl endpointUrl, final OkHttpClient client) {
    return ClassNameResolver.checkNotNull(ClientModuleKt.INSTANCE.createServiceRetrofit(endpointUrl, client));
  }
}
