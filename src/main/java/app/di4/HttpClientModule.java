/*
 * Produces the okhttp3.b_2 value that the auth, proxy and TLS client providers take as their
 * builder, built from ApiService, SessionStore and SrConfig via ClientModuleKt.
 */
package app.di4;

import api.ApiService;
import config.SrConfig;
import provider.ViewModelKeyProvider;
import app.session.SessionStore;
import util.ClassNameResolver;

public abstract class HttpClientModule implements ViewModelKeyProvider {

  public static okhttp3.b_2 provideHttpClient(
      final ApiService apiService,
      final SessionStore sessionStore,
      final SrConfig config) {
    return ClassNameResolver.checkNotNull(
        ClientModuleKt.INSTANCE.createHttpClient(apiService, sessionStore, config));
  }
}
