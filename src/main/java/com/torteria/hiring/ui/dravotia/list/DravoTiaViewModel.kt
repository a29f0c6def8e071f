/*
 * Drives a story list screen by running repository flows in viewModelScope and turning each
 * ApiResult into a DravoTiaEvent sent through uiEvents, while keeping the latest story count in
 * SavedStateHandle. Story callbacks are forwarded to the injected DravoTiaItemViewModel, and
 * highlight and content callbacks to the DravoTiaContentListener. Both helpers get this view
 * model's CoroutineScopeHolder in init, and the item helper's highlights and events are relayed
 * into the same uiEvents stream. The four load and delete methods share one loadJob, so starting
 * any of them cancels the one still running.
 */
package com.torteria.hiring.ui.dravotia.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.R
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.hiring.domain.model.dravotia.DravoTiaStory
import com.torteria.hiring.domain.model.dravotia.DravoTiaStoryComment
import com.torteria.hiring.domain.model.dravotia.DravoTiaStoryHighlightElement
import result.ApiResult
import dj.DravoTiaViewModelContract
import com.torteria.core_ui.base.SRBaseViewModel
import ii.DravoTiaContent
import ji.DravoTiaContentListener
import kg.AnalyticsParams
import lg.AnalyticsTracker
import com.torteria.core_ui.base.CoroutineScopeHolder
import pk.DravoTiaItemViewModel
import qi.DravoTiaRepository
import vi.DravoTiaEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 *   This class serves as the view model for the DravoTia feature.
 *   It is an entry class that handles the loading, refreshing, and interacting with the story events and item events.
 *
 */
class DravoTiaViewModel(
    globalCoroutineScope: CoroutineScopeHolder,
    private val dravoTiaRepository: DravoTiaRepository,
    private val dravoTiaItemViewModel: DravoTiaItemViewModel,
    private val dravoTiaContentListener: DravoTiaContentListener,
    private val savedStateHandle: SavedStateHandle,
) : SRBaseViewModel(),
    DravoTiaItemViewModel by dravoTiaItemViewModel,
    DravoTiaContentListener by dravoTiaContentListener,
    DravoTiaViewModelContract {
    /**
     * Starts as the injected holder but is replaced in init by a fresh holder bound to
     * viewModelScope, so the injected holder is only the initial value.
     */
    override var coroutineScope: CoroutineScopeHolder = globalCoroutineScope

    /**
     * Holds the single running load or delete; each load or delete method cancels it before
     * launching its own, so only the newest request keeps emitting.
     */
    private var loadJob: Job? = null

    /**
     * Only getRecentDravoTiaStories sets LOADING; the other load paths and delete never change
     * this state.
     */
    private val _loadingState = MutableStateFlow(SRLoadingState.IDLE)
    val loadingState: StateFlow<SRLoadingState>
        get() = _loadingState
    /**
     * With the default settings, events emitted while no collector is subscribed are dropped, and
     * emit suspends until every current collector takes the event.
     */
    private val _uiEvents = MutableSharedFlow<DravoTiaEvent>()
    override val uiEvents: SharedFlow<DravoTiaEvent>
        get() = _uiEvents
    /**
     * LiveData backed by the saved state under STORY_COUNT, so it follows every write to that key
     * below and holds null until the key is first written.
     */
    val storyCount = savedStateHandle.getLiveData<Int>(STORY_COUNT)

    init {
        // The new holder is attached to viewModelScope and handed to both helpers before the
        // collectors below start, so all three objects share one scope.
        this.coroutineScope = CoroutineScopeHolder()
        coroutineScope.attach(viewModelScope)
        dravoTiaItemViewModel.coroutineScope = coroutineScope
        dravoTiaContentListener.coroutineScope = coroutineScope

        // Highlight lists from the item helper reach the screen as ItemsLoaded, the same event the
        // local and until-time loads send.
        viewModelScope.launch {
            dravoTiaItemViewModel.highlights.collect { items ->
                _uiEvents.emit(DravoTiaEvent.ItemsLoaded(items))
            }
        }

        // Relays the item helper's events unchanged, so the screen only needs to collect this view
        // model's uiEvents.
        viewModelScope.launch {
            dravoTiaItemViewModel.uiEvents.collect { event ->
                _uiEvents.emit(event)
            }
        }

        // A refresh request from the item helper becomes a retry signal, not a direct reload.
        viewModelScope.launch {
            dravoTiaItemViewModel.refreshEvents.collect {
                retrySignal.emit(Unit)
            }
        }
    }

    /**
     * Loads the locally stored stories.
     */
    fun getLocalDravoTiaStories() {
        // Cancels whatever load or delete is running; deleteDravoTiaStory calls this from inside
        // its own job.
        loadJob?.cancel()
        loadJob =
            viewModelScope.launch {
                dravoTiaRepository.getLocalStories().collect { items ->
                    _uiEvents.emit(DravoTiaEvent.ItemsLoaded(items))
                }
            }
    }

    /**
     * Loads recent stories from the repository.
     * @param onSwipeRefresh Whether the load is triggered by a swipe refresh action.
     */
    fun getRecentDravoTiaStories(onSwipeRefresh: Boolean) {
        loadJob?.cancel()
        loadJob =
            viewModelScope.launch {
                dravoTiaRepository.getRecentStories()
                    .onStart {
                        // Runs before the request on every collection. The count is reset to 0
                        // only when no count is saved yet and this is not a swipe refresh. On a
                        // first normal load the key goes from absent to 0, then to, say, 5 on
                        // success. A later load keeps 5 while loading. A first swipe refresh
                        // leaves the key absent until a success arrives.
                        if (!savedStateHandle.contains(STORY_COUNT) && !onSwipeRefresh) {
                            savedStateHandle[STORY_COUNT] = 0
                        }
                        _loadingState.emit(SRLoadingState.LOADING)
                    }
                    .catch {
                        // An exception thrown upstream of this operator ends the flow without any
                        // UI event; only the loading state is reset, and the coroutine moves on
                        // past collect.
                        _loadingState.emit(SRLoadingState.IDLE)
                    }
                    .collect { result ->
                        _loadingState.emit(SRLoadingState.IDLE)
                        // IDLE is already emitted just above, so the spinner stops for every
                        // result type, Retry included.
                        when (result) {
                            is ApiResult.Success -> {
                                savedStateHandle[STORY_COUNT] = result.data.size
                                _uiEvents.emit(DravoTiaEvent.StoriesLoaded(result.data))
                            }

                            is ApiResult.Error -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data))
                            }

                            is ApiResult.NoConnection -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_no_internet))
                            }

                            is ApiResult.ServerError -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_other))
                            }

                            is ApiResult.Retry -> {
                                // Retry sends no UI event; what happens next is left to whoever
                                // collects retrySignal.
                                retrySignal.emit(Unit)
                            }
                        }
                    }
                // Reached after normal completion or after catch handles an exception, but not on
                // cancellation, because cancellation throws out of collect.
                _loadingState.emit(SRLoadingState.IDLE)
            }
    }

    /**
     * Loads stories until a specific time from the repository.
     */
    fun getDravoTiaStoriesUntilTime() {
        // Unlike getRecentDravoTiaStories, this path has no onStart or catch, so it neither
        // changes loadingState nor resets a missing count to 0.
        loadJob?.cancel()
        loadJob =
            viewModelScope.launch {
                dravoTiaRepository.getStoriesUntilTime()
                    .collect { result ->
                        when (result) {
                            is ApiResult.Success -> {
                                savedStateHandle[STORY_COUNT] = result.data.size
                                // Unlike getRecentDravoTiaStories, a successful result here is
                                // sent as ItemsLoaded, not StoriesLoaded.
                                _uiEvents.emit(DravoTiaEvent.ItemsLoaded(result.data))
                            }

                            is ApiResult.Error -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data))
                            }

                            is ApiResult.NoConnection -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_no_internet))
                            }

                            is ApiResult.ServerError -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_other))
                            }

                            is ApiResult.Retry -> {
                                retrySignal.emit(Unit)
                            }
                        }
                    }
            }
    }

    /**
     * Deletes a DravoTia story and reports the result; on failure the locally stored stories are loaded.
     *
     * @param publisherMessageId ID of the message associated with the story.
     * @param storyId ID of the story to delete.
     * @param originOfAction The screen or origin from which the deletion was triggered.
     */
    fun deleteDravoTiaStory(
        publisherMessageId: String,
        storyId: String,
        originOfAction: String,
    ) {
        // The delete shares loadJob with the loads: starting it cancels a running load, and any
        // later load or delete cancels it while in flight.
        loadJob?.cancel()
        loadJob =
            viewModelScope.launch {
                dravoTiaRepository.deleteStory(publisherMessageId, storyId)
                    .collect { result ->
                        when (result) {
                            is ApiResult.Success -> {
                                // The success payload is handled like a recent-stories result: its
                                // size becomes the count, for example 4 stories gives 4, and it is
                                // sent as StoriesLoaded.
                                savedStateHandle[STORY_COUNT] = result.data.size
                                _uiEvents.emit(DravoTiaEvent.StoriesLoaded(result.data))
                                // Analytics are tracked after the list event, with success set to
                                // true; each failure branch below tracks false before reloading.
                                sendActivityDeleted(originOfAction, true)
                            }

                            is ApiResult.Error -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data))
                                sendActivityDeleted(originOfAction, false)
                                // loadJob still refers to the job running this collect, so this
                                // call cancels the delete coroutine and starts the local load in
                                // its place.
                                getLocalDravoTiaStories()
                            }

                            is ApiResult.NoConnection -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_no_internet))
                                sendActivityDeleted(originOfAction, false)
                                getLocalDravoTiaStories()
                            }

                            is ApiResult.ServerError -> {
                                _uiEvents.emit(DravoTiaEvent.ShowError(R.string.error_msg_unable_to_load_data_other))
                                sendActivityDeleted(originOfAction, false)
                                getLocalDravoTiaStories()
                            }

                            is ApiResult.Retry -> retrySignal.emit(Unit)
                        }
                    }
            }
    }

    /**
     * A contract refresh runs as a normal load, not a swipe refresh, so it can reset a missing
     * story count to 0.
     */
    override fun onRefresh() {
        getRecentDravoTiaStories(onSwipeRefresh = false)
    }

    /**
     * Story-level callbacks go to dravoTiaItemViewModel, while highlight and content callbacks
     * below go to dravoTiaContentListener.
     */
    override fun onStoryExpanded(dravoTiaStory: DravoTiaStory) {
        dravoTiaItemViewModel.onStoryExpanded(dravoTiaStory)
    }

    override fun onStoryCollapsed(dravoTiaStory: DravoTiaStory) {
        dravoTiaItemViewModel.onStoryCollapsed(dravoTiaStory)
    }

    override fun onStoryShared(dravoTiaStory: DravoTiaStory) {
        dravoTiaItemViewModel.onStoryShared(dravoTiaStory)
    }

    override fun onCommentAdded(dravoTiaStoryComment: DravoTiaStoryComment) {
        dravoTiaItemViewModel.onCommentAdded(dravoTiaStoryComment)
    }

    override fun onHighlightSelected(selectedHighlightElement: DravoTiaStoryHighlightElement) {
        dravoTiaContentListener.onHighlightSelected(selectedHighlightElement)
    }

    override fun onStoryViewed(dravoTiaStory: DravoTiaStory) {
        dravoTiaItemViewModel.onStoryViewed(dravoTiaStory)
    }

    override fun onContentTapped(
        dravoTiaContent: DravoTiaContent,
        selectedHighlightElement: DravoTiaStoryHighlightElement,
    ) {
        dravoTiaContentListener.onContentTapped(dravoTiaContent, selectedHighlightElement)
    }

    override fun onStoryDismissed(dravoTiaStory: DravoTiaStory) {
        dravoTiaItemViewModel.onStoryDismissed(dravoTiaStory)
    }

    override fun onContentLongPressed(
        dravoTiaContent: DravoTiaContent,
        selectedHighlightElement: DravoTiaStoryHighlightElement,
    ) {
        dravoTiaContentListener.onContentLongPressed(dravoTiaContent, selectedHighlightElement)
    }

    override fun onContentSwiped(
        dravoTiaContent: DravoTiaContent,
        selectedHighlightElement: DravoTiaStoryHighlightElement,
    ) {
        dravoTiaContentListener.onContentSwiped(dravoTiaContent, selectedHighlightElement)
    }

    // Tracks the deletion only for the known screens it can be started from.
    private fun sendActivityDeleted(
        itemOrigin: String?,
        success: Boolean,
    ) {
        // The status parameter is chosen once and reused in whichever screen's parameter map is
        // built below.
        val deletionStatus = if (success) AnalyticsParams.deletionSucceededParam() else AnalyticsParams.deletionFailedParam()
        // Matching uses exact strings, and a null or unknown origin tracks nothing. For example, a
        // failed delete from "menu_activity_details_fragment" tracks USER_ACTIVITY_DELETED with
        // the menu screen, failed status and menu source parameters.
        when (itemOrigin) {
            "swipe_dashboard_fragment" -> {
                AnalyticsTracker.trackEvent(
                    AnalyticsEvent.USER_ACTIVITY_DELETED,
                    mapOf(
                        AnalyticsParams.swipeDashboardScreenParam(),
                        deletionStatus,
                        AnalyticsParams.swipeDashboardSourceParam(),
                    ),
                )
            }

            "menu_activity_details_fragment" -> {
                AnalyticsTracker.trackEvent(
                    AnalyticsEvent.USER_ACTIVITY_DELETED,
                    mapOf(
                        AnalyticsParams.activityMenuScreenParam(),
                        deletionStatus,
                        AnalyticsParams.activityMenuSourceParam(),
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Key shared by the storyCount LiveData and every count write in the load and delete
         * methods.
         */
        private const val STORY_COUNT = "storyCount"
    }
}
