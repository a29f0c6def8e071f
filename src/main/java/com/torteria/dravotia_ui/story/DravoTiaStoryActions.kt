package com.torteria.dravotia_ui.story

import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment
import kotlinx.coroutines.flow.SharedFlow
import result.ApiResult
import velradex.DravoTiaAction

/**
 * Callback interface for story actions. The flows give the stories after a story agree, the
 * failures of an agree, the story after a comment agree, and the actions to show.
 */
interface DravoTiaStoryActions {
    var globalCoroutineScope: CoroutineScopeHolder

    val storyAgreeEventsFlow: SharedFlow<List<DravoTiaStory>>
    val agreeFailureEventsFlow: SharedFlow<ApiResult.Failure>
    val commentAgreeEventsFlow: SharedFlow<DravoTiaStory?>
    val actionEventsFlow: SharedFlow<DravoTiaAction>

    fun onStoryAgreeSelected(dravoTiaStory: DravoTiaStory)
    fun onCommentAgreeSelected(dravoTiaStoryComment: DravoTiaStoryComment)
    fun onDravoTiaStorySelected(dravoTiaStory: DravoTiaStory)
    fun onDravoTiaShowScoreCardSelected(dravoTiaStory: DravoTiaStory)
    fun onDravoTiaStorySelectedToComment(dravoTiaStory: DravoTiaStory)
    fun onDravoTiaShowRecipientSelected(dravoTiaStory: DravoTiaStory)
}
