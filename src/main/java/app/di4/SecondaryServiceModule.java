/*
 * Creates the SecondaryService from a Retrofit instance via SecondaryServiceModuleKt, returning it
 * after ClassNameResolver.checkNotNull.
 */
package app.di4;

import api.SecondaryService;
import provider.ViewModelKeyProvider;
import retrofit2.Retrofit;
import util.ClassNameResolver;

public abstract class SecondaryServiceModule implements ViewModelKeyProvider {

  public static SecondaryService provideSecondaryService(final Retrofit retrofit) {
    return ClassNameResolver.checkNotNull(SecondaryServiceModuleKt.INSTANCE.createSecondaryService(retrofit));
  }
}
