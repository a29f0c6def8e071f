package images;

import com.torteria.core_ui.base.CoroutineScopeHolder;

public final class BaseProvider {
   /**
    * Each call returns a new holder, so nothing is shared between screens.
    */
   public final CoroutineScopeHolder createBaseScreen() {
      return new CoroutineScopeHolder();
   }
}
