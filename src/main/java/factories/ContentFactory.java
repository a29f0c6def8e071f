package factories;

import com.torteria.core_ui.base.CoroutineScopeHolder;
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks;


public abstract class ContentFactory implements dagger.internal.Factory {
   /**
    * This delegates to the module with the given holder. The result passes through Preconditions.checkNotNullFromProvides and is
    * cast to the callbacks type.
    */
   public static DravoTiaStoryContentCallbacks createContent(DravoTiaDelegateModule module, CoroutineScopeHolder holder) {
      return (DravoTiaStoryContentCallbacks)dagger.internal.Preconditions.checkNotNullFromProvides(module.provideContentListenerDelegate(holder));
   }
}
