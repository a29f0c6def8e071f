/*
 * Drives a story detail screen by loading a story by the id in saved state, posting comments, and
 * turning repository results into loading states and UI events. Item and content behaviour comes
 * from two injected delegates, whose items, story, event and refresh flows are forwarded into this
 * view model's own streams. getStory and addComment each mark their repository flow with LOADING
 * and IDLE, then map every ApiResult case to an error message, a loaded story or a refresh signal.
 * A successful load saves the publisher's message id, which deleteDravoTiaStory later emits on
 * messageIds.
 */
package com.torteria.hiring.ui.dravotia.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.R
import result.ApiResult
import com.torteria.core_ui.base.SRBaseViewModel
import events.HireLoopEvent
import itemmodel.HireLoopItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import listener.HireLoopContentListener
import repository.HireLoopCommentRepository
import repository.HireLoopRepository
import com.torteria.core_ui.base.CoroutineScopeHolder

/**
 * Interface members not overridden here go straight to the two injected delegates.
 */
class DravoTiaStoryDetailViewModel(
    globalCoroutineScope: CoroutineScopeHolder,
    private val dravoTiaRepository: HireLoopRepository,
    private val dravoTiaCommentRepository: HireLoopCommentRepository,
    private val dravoTiaItemViewModel: HireLoopItemViewModel,
    private val dravoTiaContentListener: HireLoopContentListener,
    private val savedStateHandle: SavedStateHandle
) : SRBaseViewModel(), HireLoopItemViewModel by dravoTiaItemViewModel,
    HireLoopContentListener by dravoTiaContentListener {

    /**
     * Held so getStory can cancel an earlier load; addComment launches are not tracked.
     */
    private var storyJob: Job? = null

    override var coroutineScope = globalCoroutineScope

    /**
     * Both addComment and getStory write this flow, so if they overlap, the first to finish sets
     * IDLE while the other is still running.
     */
    private val loadingState = MutableStateFlow(SRLoadingState.IDLE)
    /**
     * Uses default settings with no replay or buffer, so values emitted while nothing collects are
     * dropped, including those from the load started in init. When collectors are present, emit
     * suspends until each of them has received the value.
     */
    private val eventChannel = MutableSharedFlow<HireLoopEvent>()
    private val messageIdChannel = MutableSharedFlow<String>()

    init {
        // Share one scope, bound to this view model, with both delegates
        coroutineScope = CoroutineScopeHolder()
        coroutineScope.attach(viewModelScope)
        dravoTiaItemViewModel.coroutineScope = coroutineScope
        dravoTiaContentListener.coroutineScope = coroutineScope

        viewModelScope.launch {
            dravoTiaItemViewModel.items.collect { items ->
                eventChannel.emit(HireLoopEvent.ItemsLoaded(items))
            }
        }

        viewModelScope.launch {
            dravoTiaItemViewModel.story.collect { story ->
                eventChannel.emit(HireLoopEvent.StoryLoaded(story))
            }
        }

        // The delegate's own events reach subscribers only through this forwarding, because events
        // below overrides the delegated property.
        viewModelScope.launch {
            dravoTiaItemViewModel.events.collect { event ->
                eventChannel.emit(event)
            }
        }

        viewModelScope.launch {
            dravoTiaItemViewModel.refreshEvents.collect {
                refreshChannel.emit(Unit)
            }
        }

        // With no story_id saved, nothing loads until getStory is called directly.
        val storyId = savedStateHandle.get<String?>("story_id")
        storyId?.let {
            getStory(storyId = it)
        }
    }

    override val events: SharedFlow<HireLoopEvent>
        get() = eventChannel

    val loadingStateFlow: StateFlow<SRLoadingState>
        get() = loadingState

    fun addComment(storyId: String, comment: String) {
        viewModelScope.launch {
            // Calls are neither cancelled nor queued, so two quick submissions run side by side
            // and each emits its own result.
            dravoTiaCommentRepository.addComment(
                storyId = storyId, comment = comment
            ).onStart {
                loadingState.emit(SRLoadingState.LOADING)
            }.onCompletion {
                loadingState.emit(SRLoadingState.IDLE)
            }.collect { result ->
                when (result) {
                    is ApiResult.Error -> eventChannel.emit(
                        HireLoopEvent.ShowError(R.string.error_msg_unable_to_load_data)
                    )
                    is ApiResult.NoInternet -> eventChannel.emit(
                        HireLoopEvent.ShowError(R.string.error_msg_unable_to_load_data_no_internet)
                    )
                    is ApiResult.OtherError -> eventChannel.emit(
                        HireLoopEvent.ShowError(R.string.error_msg_unable_to_load_data_other)
                    )
                    is ApiResult.Success -> eventChannel.emit(HireLoopEvent.StoryLoaded(result.data))
                    is ApiResult.RefreshRequired -> refreshChannel.emit(Unit)
                }
            }
        }
    }

    fun deleteDravoTiaStory() {
        viewModelScope.launch {
            val messageId = savedStateHandle.get<String?>("publisher_message_id")
            // Nothing is emitted until a successful getStory has saved an id from a non-null
            // publisher. A load with a null publisher leaves any earlier id in place.
            messageId?.let {
                // Like eventChannel, this flow has no replay, so the id is lost if nothing is
                // collecting messageIds at that moment.
                messageIdChannel.emit(messageId)
            }
        }
    }

    fun getStory(storyId: String) {
        // Only the latest story request stays active
        storyJob?.cancel()
        storyJob = viewModelScope.launch {
            dravoTiaRepository.getStory(
                storyId = storyId
            ).onStart {
                loadingState.emit(SRLoadingState.LOADING)
            }.onCompletion {
                // onCompletion also runs on failure or cancellation, so a load replaced by a newer
                // getStory still resets the state to IDLE, even while the new load is running.
                loadingState.emit(SRLoadingState.IDLE)
            }.collect { result ->
                when (result) {
                    is ApiResult.Error -> eventChannel.emit(
                        HireLoopEvent.ShowError(R.string.error_msg_unable_to_load_data)
                    )
                    is ApiResult.NoInternet -> eventChannel.emit(
                        HireLoopEvent.ShowError(R.string.error_msg_unable_to_load_data_no_internet)
                    )
                    is ApiResult.OtherError -> eventChannel.emit(
                        HireLoopEvent.ShowError(R.string.error_msg_unable_to_load_data_other)
                    )
                    is ApiResult.Success -> {
                        // The publisher's message id is kept in saved state so that
                        // deleteDravoTiaStory can read it, including after the state is restored.
                        result.data.publisher?.let { publisher ->
                            savedStateHandle["publisher_message_id"] = publisher.messageId
                        }
                        eventChannel.emit(HireLoopEvent.StoryLoaded(result.data))
                    }
                    is ApiResult.RefreshRequired -> refreshChannel.emit(Unit)
                }
            }
        }
    }

    val messageIds: SharedFlow<String>
        get() = messageIdChannel

    companion object
}
