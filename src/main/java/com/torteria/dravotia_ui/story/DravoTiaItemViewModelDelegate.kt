/*
 * Turns user selections on story and comment items into agree requests and navigation actions, and
 * exposes the outcomes as shared flows. An agree selection launches a coroutine in the holder's
 * scope that collects the repository's result flow. Failures go to one flow, and successes go to a
 * story-list or single-story flow, while a loading state moves between LOADING and IDLE. Each new
 * agree selection cancels and waits for the previous one through the shared agreeJob field. All
 * other selections only emit a DravoTiaAction for a collector to act on.
 */
package com.torteria.dravotia_ui.story

import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment
import app.data.SuspendApi
import velradex.DravoTiaAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import result.ApiResult

class DravoTiaItemViewModelDelegate(
    override var globalCoroutineScope: CoroutineScopeHolder,
    private val dravoTiaAgreeRepository: SuspendApi,
) : DravoTiaStoryActions {

    /**
     * Holds the latest agree coroutine; both agree methods read and replace it, so a story agree
     * and a comment agree also cancel each other.
     */
    private var agreeJob: Job? = null

    /**
     * These shared flows have no replay, so a value emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _storyAgreeEvents = MutableSharedFlow<List<DravoTiaStory>>()
    override val storyAgreeEventsFlow = _storyAgreeEvents.asSharedFlow()

    private val _agreeFailureEvents = MutableSharedFlow<ApiResult.Failure>()
    override val agreeFailureEventsFlow = _agreeFailureEvents.asSharedFlow()

    private val _commentAgreeEvents = MutableSharedFlow<DravoTiaStory?>()
    override val commentAgreeEventsFlow = _commentAgreeEvents.asSharedFlow()

    /**
     * Holds LOADING before any request has run.
     */
    private val _loadingState = MutableStateFlow(SRLoadingState.LOADING)
    private val loadingStateFlow = _loadingState.asStateFlow()

    private val _actionEvents = MutableSharedFlow<DravoTiaAction>()
    override val actionEventsFlow = _actionEvents.asSharedFlow()

    override fun onStoryAgreeSelected(dravoTiaStory: DravoTiaStory) {
        // Only one agree request runs at a time.
        agreeJob?.cancel()
        // The previous job is cancelled and awaited, so its onCompletion runs before this job
        // starts.
        val previousJob = agreeJob
        agreeJob = globalCoroutineScope.scope.launch {
            previousJob?.join()
            // onCompletion runs on normal end, error or cancellation, so after the join the
            // cancelled job has already set IDLE and this job's onStart sets LOADING afterwards.
            dravoTiaAgreeRepository.agreeStory(dravoTiaStory.id)
                .onStart { _loadingState.emit(SRLoadingState.LOADING) }
                .onCompletion { _loadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    // Throws CancellationException if a newer selection cancelled this job, so a
                    // result arriving after that point is not emitted.
                    currentCoroutineContext().ensureActive()
                    when (it) {
                        is ApiResult.Failure -> _agreeFailureEvents.emit(it)
                        is ApiResult.Success -> _storyAgreeEvents.emit(it.value)
                    }
                }
        }
    }

    override fun onCommentAgreeSelected(dravoTiaStoryComment: DravoTiaStoryComment) {
        // Only one agree request runs at a time.
        agreeJob?.cancel()
        val previousJob = agreeJob
        agreeJob = globalCoroutineScope.scope.launch {
            previousJob?.join()
            // The comment is identified by its story id, its id and its local id.
            dravoTiaAgreeRepository.agreeComment(
                dravoTiaStoryComment.storyId, dravoTiaStoryComment.id, dravoTiaStoryComment.localId
            )
                .onStart { _loadingState.emit(SRLoadingState.LOADING) }
                .onCompletion { _loadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    currentCoroutineContext().ensureActive()
                    when (it) {
                        is ApiResult.Failure -> _agreeFailureEvents.emit(it)
                        is ApiResult.Success -> _commentAgreeEvents.emit(it.value)
                    }
                }
        }
    }

    override fun onDravoTiaStorySelected(dravoTiaStory: DravoTiaStory) {
        // emit suspends, so it runs in a coroutine. The false flag differs from the true sent by
        // onDravoTiaStorySelectedToComment.
        globalCoroutineScope.scope.launch {
            _actionEvents.emit(
                DravoTiaAction.OpenDravoTiaStoryDetail(
                    dravoTiaStory.id, false
                )
            )
        }
    }

    /**
     * Sends only the story id; a collector of actionEventsFlow opens the dialog.
     */
    override fun onDravoTiaShowScoreCardSelected(dravoTiaStory: DravoTiaStory) {
        globalCoroutineScope.scope.launch {
            _actionEvents.emit(
                DravoTiaAction.OpenScoreCardDialog(dravoTiaStory.id)
            )
        }
    }

    override fun onDravoTiaStorySelectedToComment(dravoTiaStory: DravoTiaStory) {
        globalCoroutineScope.scope.launch {
            _actionEvents.emit(
                DravoTiaAction.OpenDravoTiaStoryDetail(
                    dravoTiaStory.id, true
                )
            )
        }
    }

    /**
     * Like the score card action, this is keyed only by the story id.
     */
    override fun onDravoTiaShowRecipientSelected(dravoTiaStory: DravoTiaStory) {
        globalCoroutineScope.scope.launch {
            _actionEvents.emit(
                DravoTiaAction.OpenRecipientsDialog(dravoTiaStory.id)
            )
        }
    }
}
