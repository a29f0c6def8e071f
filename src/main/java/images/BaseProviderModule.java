package images;

import com.torteria.core_ui.base.CoroutineScopeHolder;

public abstract class BaseProviderModule implements jn.a_2 {
   /**
    * The provider must be non-null. Its result passes through om.e_2.d before the cast.
    */
   public static CoroutineScopeHolder provideBaseScreen(BaseProvider provider) {
      return (CoroutineScopeHolder)om.e_2.d(provider.createBaseScreen());
   }
}
