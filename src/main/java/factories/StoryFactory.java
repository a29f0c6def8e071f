package factories;

import app.data.SuspendApi;

import com.torteria.core_ui.base.CoroutineScopeHolder;
import com.torteria.dravotia_ui.story.DravoTiaStoryActions;

import om.e_2;

public abstract class StoryFactory implements jn.a_2 {
   /**
    * The holder and api go straight to the module. The result passes through e_2.d and is cast to
    * DravoTiaStoryActions.
    */
   public static DravoTiaStoryActions createStory(DravoTiaDelegateModule module, CoroutineScopeHolder holder, SuspendApi api) {
      return (DravoTiaStoryActions)e_2.d(module.provideItemViewModelDelegate(holder, api));
   }
}
