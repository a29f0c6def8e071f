/*
 * Turns user actions on DravoTia stories and comments into flows that a screen can collect. The
 * score card, story and recipient selections each launch a short coroutine that emits one
 * DravoTiaEvent. The two agree actions call DravoTiaAgreeRepository and map each ApiResult to an
 * error event, new data on comments or stories, or a bare signal. Both agree actions share one job
 * slot, so starting either one cancels any agree request still running. All work runs in the scope
 * held by coroutineScope.
 */
package com.torteria.hiring.ui.dravotia.story

import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.R
import com.torteria.hiring.domain.model.dravotia.DravoTiaStory
import com.torteria.hiring.domain.model.dravotia.DravoTiaStoryComment
import hj.DravoTiaListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.torteria.core_ui.base.CoroutineScopeHolder
import pk.DravoTiaItemDelegate
import qi.DravoTiaAgreeRepository
import result.ApiResult
import vi.DravoTiaEvent

internal class DravoTiaItemViewModelDelegate(
    globalCoroutineScope: CoroutineScopeHolder,
    private val dravoTiaAgreeRepository: DravoTiaAgreeRepository
) : DravoTiaItemDelegate {

    /**
     * This is read on every launch, so reassigning it moves only later work into the new holder's
     * scope.
     */
    override var coroutineScope: CoroutineScopeHolder = globalCoroutineScope

    /**
     * It is created with no replay and no buffer, so emit suspends until every current collector
     * takes the value, and values sent while nothing collects are dropped. The same holds for the
     * other three flows.
     */
    private val _events = MutableSharedFlow<DravoTiaEvent>()
    override val events: SharedFlow<DravoTiaEvent>
        get() = _events

    private val _comments = MutableSharedFlow<List<DravoTiaListItem>>()
    override val comments: SharedFlow<List<DravoTiaListItem>>
        get() = _comments

    private val _stories = MutableSharedFlow<DravoTiaStory>()
    override val stories: SharedFlow<DravoTiaStory>
        get() = _stories

    private val _signal = MutableSharedFlow<Unit>()
    override val signal: SharedFlow<Unit>
        get() = _signal

    /**
     * Holds the one agree request in flight, whether it is for a story or a comment.
     */
    private var agreeJob: Job? = null
    private val loadingState = MutableStateFlow(SRLoadingState.IDLE)

    override fun onStoryAgreeSelected(dravoTiaStory: DravoTiaStory) {
        agreeJob?.cancel()
        // Cancelling before relaunching means that on a quick second tap only the newest request's
        // results are emitted.
        agreeJob = coroutineScope.scope.launch {
            dravoTiaAgreeRepository.agreeToStory(dravoTiaStory.id)
                .onStart { loadingState.emit(SRLoadingState.LOADING) }
                .onCompletion { loadingState.emit(SRLoadingState.IDLE) }
                .collect { result ->
                    currentCoroutineContext().ensureActive()
                    // The ensureActive check above throws once this job has been cancelled, so a
                    // late result for a replaced request is never turned into an emission.
                    when (result) {
                        is ApiResult.Error -> {
                            _events.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data))
                        }
                        is ApiResult.NoInternet -> {
                            _events.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_no_internet))
                        }
                        is ApiResult.Other -> {
                            _events.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_other))
                        }
                        is ApiResult.Success -> {
                            // The loaded event goes out first. Because the flows have no buffer,
                            // the list in result.data is emitted only after the event has been
                            // delivered.
                            _events.emit(DravoTiaEvent.StoriesLoaded)
                            _comments.emit(result.data)
                        }
                        is ApiResult.Empty -> {
                            // Empty carries no payload, so collectors are told only that nothing
                            // came back.
                            _signal.emit(Unit)
                        }
                    }
                }
        }
    }

    override fun onDravoTiaShowScoreCardSelected(dravoTiaStory: DravoTiaStory) {
        // Each selection handler launches its own coroutine because emitting on the event flow can
        // suspend until collectors take the value.
        coroutineScope.scope.launch { _events.emit(DravoTiaEvent.ShowScoreCard(dravoTiaStory.id)) }
    }

    override fun onDravoTiaStorySelected(dravoTiaStory: DravoTiaStory) {
        // This differs from onDravoTiaStorySelectedToComment only in passing false instead of
        // true.
        coroutineScope.scope.launch { _events.emit(DravoTiaEvent.StorySelected(dravoTiaStory.id, false)) }
    }

    override fun onCommentAgreeSelected(dravoTiaStoryComment: DravoTiaStoryComment) {
        agreeJob?.cancel()
        agreeJob = coroutineScope.scope.launch {
            // The comment is identified by its story id, its id and its local id. Success here
            // yields a whole DravoTiaStory, which is sent on stories rather than comments.
            dravoTiaAgreeRepository.agreeToComment(
                dravoTiaStoryComment.storyId,
                dravoTiaStoryComment.id,
                dravoTiaStoryComment.localId
            )
                .onStart { loadingState.emit(SRLoadingState.LOADING) }
                .onCompletion { loadingState.emit(SRLoadingState.IDLE) }
                .collect { result ->
                    currentCoroutineContext().ensureActive()
                    when (result) {
                        is ApiResult.Error -> {
                            _events.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data))
                        }
                        is ApiResult.NoInternet -> {
                            _events.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_no_internet))
                        }
                        is ApiResult.Other -> {
                            _events.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_other))
                        }
                        is ApiResult.Success -> {
                            _stories.emit(result.data)
                        }
                        is ApiResult.Empty -> {
                            _signal.emit(Unit)
                        }
                    }
                }
        }
    }

    override fun onDravoTiaStorySelectedToComment(dravoTiaStory: DravoTiaStory) {
        coroutineScope.scope.launch { _events.emit(DravoTiaEvent.StorySelected(dravoTiaStory.id, true)) }
    }

    override fun onDravoTiaShowRecipientSelected(dravoTiaStory: DravoTiaStory) {
        coroutineScope.scope.launch { _events.emit(DravoTiaEvent.ShowRecipient(dravoTiaStory.id)) }
    }
}
