/*
 * Gets a StringValidator from ApplicationComponent.provideStringValidator with the two inputs,
 * passes it through om.e_2.d and casts the result, which throws ClassCastException on a type
 * mismatch.
 */
package app.di;

import app.feature.FeatureSetKeyProvider;
import app.feature.StringValidator;
import app.prefs.PreferenceStore;

public abstract class RepositoryProvider implements jn.a_2 {

  public static StringValidator provideRepository(ApplicationComponent context,
      PreferenceStore preferenceStore, FeatureSetKeyProvider featureSetKeyProvider) {
    return (StringValidator) om.e_2.d(
        context.provideStringValidator(preferenceStore, featureSetKeyProvider));
  }

}
