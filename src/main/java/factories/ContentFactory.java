package factories;

import com.torteria.core_ui.base.CoroutineScopeHolder;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;

import om.e_2;

public abstract class ContentFactory implements jn.a_2 {
   /**
    * This delegates to the module with the given holder. The result passes through e_2.d and is
    * cast to the callbacks type.
    */
   public static DravoTiaStoryContentCallbacks createContent(DravoTiaDelegateModule module, CoroutineScopeHolder holder) {
      return (DravoTiaStoryContentCallbacks)e_2.d(module.provideContentListenerDelegate(holder));
   }
}
