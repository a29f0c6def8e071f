/*
 * Dagger module whose only provider supplies the Kotlin coroutines IO dispatcher.
 */
package app.di4;

import dagger.Module;
import dagger.Provides;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@Module
public final class DispatcherModule {

  /**
   * Shared instance through which DefaultDispatcherModule reaches the non-static provider.
   */
  public static final DispatcherModule INSTANCE = new DispatcherModule();

  @Provides
  public final CoroutineDispatcher getDispatcher() {
    return Dispatchers.getIO();
  }
}
