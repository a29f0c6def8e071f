package factories;

import app.data.SuspendApi;

import com.torteria.core_ui.base.CoroutineScopeHolder;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;


public abstract class StoryFactory implements dagger.internal.Factory {
   /**
    * The holder and api go straight to the module. The result passes through Preconditions.checkNotNullFromProvides and is cast to
    * DravoTiaStoryActions.
    */
   public static DravoTiaStoryActions createStory(DravoTiaDelegateModule module, CoroutineScopeHolder holder, SuspendApi api) {
      return (DravoTiaStoryActions)dagger.internal.Preconditions.checkNotNullFromProvides(module.provideItemViewModelDelegate(holder, api));
   }
}
