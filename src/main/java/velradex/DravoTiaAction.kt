/*
 * Closed set of actions for the DravoTia stories feature. They cover list updates, a delete with
 * its origin, opening a story detail or the recipients and score card dialogs by story id, and an
 * Empty case.
 */
package velradex

import app.core.defaults.CandidateListEntry
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotia_ui.list.DravoTiaViewModel

sealed class DravoTiaAction {
  data class DravoTiaStories(val adapterItem: List<CandidateListEntry>): DravoTiaAction()
  /**
   * Same payload as DravoTiaStories, but its own type so it can be handled separately.
   */
  data class DravoTiaStoriesUntil(val adapterItem: List<CandidateListEntry>): DravoTiaAction()
  /**
   * This is not a data class, so two instances compare by reference.
   */
  class DeleteAction(val originOfAction: DravoTiaViewModel.DeleteActionOrigin): DravoTiaAction()
  /**
   * shouldOpenComment defaults to false, so callers can pass only the story id.
   */
  data class OpenDravoTiaStoryDetail(val storyId: String,
                                     val shouldOpenComment:Boolean = false): DravoTiaAction()
  data class DravoTiaStoryDetail(val dravoTiaStory: DravoTiaStory?): DravoTiaAction()
  data class OpenRecipientsDialog(val storyId: String): DravoTiaAction()
  data class OpenScoreCardDialog(val storyId: String): DravoTiaAction()
  object Empty : DravoTiaAction()
}
