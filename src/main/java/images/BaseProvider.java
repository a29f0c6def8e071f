/*
 * Dagger module whose provider builds a new CoroutineScopeHolder on every call.
 */
package images;

import com.torteria.core_ui.base.CoroutineScopeHolder;
import dagger.Module;
import dagger.Provides;

@Module
public final class BaseProvider {
   @Provides
   public final CoroutineScopeHolder createBaseScreen() {
      return new CoroutineScopeHolder();
   }
}
