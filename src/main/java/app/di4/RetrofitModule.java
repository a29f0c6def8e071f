/*
 * Builds a Retrofit instance from an OkHttpClient and an EndpointUrl via
 * ClientModuleKt.createRetrofit, then through ClassNameResolver.checkNotNull.
 */
package app.di4;

import config.EndpointUrl;
import okhttp3.OkHttpClient;
import provider.ViewModelKeyProvider;
import retrofit2.Retrofit;
import util.ClassNameResolver;

public abstract class RetrofitModule implements ViewModelKeyProvider {

  public static Retrofit provideRetrofit(
      final OkHttpClient client, final EndpointUrl endpointUrl) {
    return ClassNameResolver.checkNotNull(ClientModuleKt.INSTANCE.createRetrofit(client, endpointUrl));
  }
}
