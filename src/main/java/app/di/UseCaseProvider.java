/*
 * Gets a SuspendFetcher from ApplicationComponent.provideSuspendFetcher with the API, preference
 * store and feature key provider, passes it through om.e_2.d and casts the result back to
 * SuspendFetcher.
 */
package app.di;

import app.api.DravoTiaApi;
import app.feature.FeatureSetKeyProvider;
import app.prefs.PreferenceStore;
import featureflags.SuspendFetcher;

public abstract class UseCaseProvider implements jn.a_2 {

  public static SuspendFetcher provideUseCase(ApplicationComponent context,
      DravoTiaApi api, PreferenceStore preferenceStore,
      FeatureSetKeyProvider featureSetKeyProvider) {
    return (SuspendFetcher) om.e_2.d(
        context.provideSuspendFetcher(api, preferenceStore, featureSetKeyProvider));
  }

}
