/*
 * Drives a list screen of stories. It loads remote or stored stories for the list type read from
 * navigation arguments, and reports results, deletions and errors to the UI as DravoTiaAction
 * values on one shared flow. Item and content behaviour is delegated to injected objects, which
 * get this view model's scope in init and whose event flows are forwarded into actions. Full
 * loads, older-page loads and deletes share the currentJob slot, so starting one cancels the one
 * before. Stored reads wait for that job, then keep collecting. The story count and the
 * publisher-navigation flag live in the SavedStateHandle so they survive process recreation.
 */
package com.torteria.dravotia_ui.list

import analytics.AnalyticsParams
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callbacks.RefreshListener
import app.data.JobFlowRepository
import app.data.SuspendFetcher
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks
import com.torteria.dravotia_ui.story.DravoTiaStoryActions
import velradex.DravoTiaAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import javax.inject.Inject

class DravoTiaViewModel @Inject constructor(
    globalCoroutineScope: CoroutineScopeHolder,
    private val dravoTiaRepository: JobFlowRepository,
    private val dravoTiaItemViewModel: DravoTiaStoryActions,
    private val dravoTiaContentListener: DravoTiaStoryContentCallbacks,
    private val unlockReviewsRepository: SuspendFetcher,
    private val savedStateHandle: SavedStateHandle,
) : SRBaseViewModel(),
    DravoTiaStoryActions by dravoTiaItemViewModel,
    DravoTiaStoryContentCallbacks by dravoTiaContentListener,
    RefreshListener {

    /**
     * There is no replay, so actions emitted while nothing collects are dropped. While collectors
     * exist, emit suspends until each one has received the value.
     */
    val actions = MutableSharedFlow<DravoTiaAction>()
    /**
     * Holds the latest load or delete job. Each caller cancels it before replacing it, so only one
     * runs at a time. getLocalDravoTiaStories only reads it, to wait on it.
     */
    private var currentJob: Job? = null
    /**
     * LiveData view of the STORY_COUNT key, so every savedStateHandle[STORY_COUNT] write below
     * updates observers.
     */
    val storyCount = savedStateHandle.getLiveData<Int>(STORY_COUNT)
    override var globalCoroutineScope: CoroutineScopeHolder = globalCoroutineScope
    /**
     * Reads false when nothing has been saved under the key.
     */
    val navigatedFromPublisher: StateFlow<Boolean?> =
        savedStateHandle.getStateFlow(NAVIGATED_FROM_PUBLISHER_KEY, false)

    private val args = DravoTiaFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Replaces the injected holder with a new one, so the delegates below share this instance.
        this.globalCoroutineScope = CoroutineScopeHolder()

        // Share this view model's scope with the delegates
        this.globalCoroutineScope.scope = viewModelScope
        // Handing the same holder to both delegates ties their coroutines to viewModelScope, which
        // is cancelled when the view model is cleared.
        dravoTiaItemViewModel.globalCoroutineScope = this.globalCoroutineScope
        dravoTiaContentListener.globalCoroutineScope = this.globalCoroutineScope

        viewModelScope.launch {
            dravoTiaItemViewModel.storyAgreeEventsFlow.collect {
                // Agree events reuse the same action type as a stored-list update.
                actions.emit(DravoTiaAction.DravoTiaStoriesUntil(it))
            }
        }

        viewModelScope.launch {
            dravoTiaItemViewModel.actionEventsFlow.collect {
                actions.emit(it)
            }
        }

        viewModelScope.launch {
            // Failures go to handleError instead of being emitted as actions.
            dravoTiaItemViewModel.agreeFailureEventsFlow.collect { apiResult ->
                handleError(apiResult)
            }
        }
    }

    /**
     * Both outcomes reload stored stories. Because the reload is called from inside this job, it
     * waits for the delete flow to finish before reading, unless another load has replaced
     * currentJob by then.
     */
    fun deleteDravoTiaStories(originOfAction: DeleteActionOrigin) {
        currentJob?.cancel()

        currentJob = viewModelScope.launch {
            dravoTiaRepository.deleteMarkedStories().collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Failure -> {
                        handleError(apiResult)
                        trackDeleteAnalytics(originOfAction, isSuccess = false)
                        getLocalDravoTiaStories()
                    }
                    is ApiResult.Success -> {
                        getLocalDravoTiaStories()
                        trackDeleteAnalytics(originOfAction, isSuccess = true)
                    }
                }
            }
        }
    }

    /**
     * REVIEWS and NOTES need both ids from the arguments, while DASHBOARD needs neither.
     */
    private fun storiesFor(
        listType: DravoTiaFragmentType
    ): Flow<ApiResult<List<DravoTiaStory>>> {
        return when (listType) {
            DravoTiaFragmentType.REVIEWS ->
                dravoTiaRepository.observeApplicationReviews(
                    args.requestMongoId!!,
                    args.applicationUuid!!
                )
            DravoTiaFragmentType.DASHBOARD -> dravoTiaRepository.observeRecentStories()
            DravoTiaFragmentType.NOTES ->
                dravoTiaRepository.observeApplicationNotes(
                    args.requestMongoId!!,
                    args.applicationUuid!!
                )
        }
    }

    fun getDravoTiaStories(onSwipeRefresh: Boolean) {
        currentJob?.cancel()

        currentJob = viewModelScope.launch {
            // An unknown list type ends the job without touching the loading state.
            val listType = DravoTiaFragmentType.lookup(args.listType) ?: return@launch

            storiesFor(listType)
                .onStart {
                    // Default the count to 0 if none is saved and this isn't a swipe refresh
                    if (!savedStateHandle.contains(STORY_COUNT) && !onSwipeRefresh) {
                        savedStateHandle[STORY_COUNT] = 0
                    }
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }
                .catch { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect { apiResult ->
                    when (apiResult) {
                        is ApiResult.Failure -> handleError(apiResult)
                        is ApiResult.Success -> {
                            // The count follows the latest successful list. For example, 12
                            // stories give a count of 12.
                            savedStateHandle[STORY_COUNT] = apiResult.data.size
                            actions.emit(DravoTiaAction.DravoTiaStories(apiResult.data))
                        }
                    }
                }
            // Reached only once the flow completes. While it keeps emitting, the state stays
            // LOADING.
            mutableLoadingState.emit(SRLoadingState.IDLE)
        }
    }

    fun getDravoTiaStoriesUntilTime() {
        // Only applies to the dashboard feed
        if (DravoTiaFragmentType.lookup(args.listType) != DravoTiaFragmentType.DASHBOARD) return

        currentJob?.cancel()

        currentJob = viewModelScope.launch {
            dravoTiaRepository.observeOlderStories().collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Failure -> handleError(apiResult)
                    is ApiResult.Success -> {
                        // The count becomes the size of this older batch, not a running total.
                        savedStateHandle[STORY_COUNT] = apiResult.data.size
                        actions.emit(DravoTiaAction.DravoTiaStoriesUntil(apiResult.data))
                    }
                }
            }
        }
    }

    fun getLocalDravoTiaStories() {
        val listType = DravoTiaFragmentType.lookup(args.listType) ?: return

        // This collection is not stored in currentJob, so later loads do not cancel it. It reads
        // after a running load, so an older read can't replace the stories that load fetched.
        val runningLoad = currentJob
        // This job is neither stored nor cancelled by later loads, so each call adds another
        // long-lived collector.
        viewModelScope.launch {
            runningLoad?.join()
            // Stored reviews and notes need only applicationUuid.
            val dravoTiaFlow = when (listType) {
                DravoTiaFragmentType.REVIEWS -> dravoTiaRepository.observeStoredApplicationReviews(
                    args.applicationUuid!!
                )
                DravoTiaFragmentType.DASHBOARD -> dravoTiaRepository.observeStoredStories()
                DravoTiaFragmentType.NOTES -> dravoTiaRepository.observeStoredApplicationNotes(args.applicationUuid!!)
            }

            dravoTiaFlow.collect { apiResult ->
                when (apiResult) {
                    is ApiResult.Failure -> handleError(apiResult)
                    is ApiResult.Success -> {
                        // For example, if 5 stored stories include 1 marked one, a Menu delete
                        // action is emitted first, then all 5 stories, the marked one included.
                        val hasDeletedUpdate = apiResult.data.any { it.markedForDeletion }
                        if (hasDeletedUpdate) {
                            actions.emit(DravoTiaAction.DeleteAction(DeleteActionOrigin.Menu))
                        }

                        actions.emit(DravoTiaAction.DravoTiaStoriesUntil(apiResult.data))
                    }
                }
            }
        }
    }

    fun setNavigatedFromPublisher(value: Boolean) {
        savedStateHandle[NAVIGATED_FROM_PUBLISHER_KEY] = value
    }

    /**
     * Swipe maps to the swipe trigger on the dashboard screen, and Menu maps to the menu trigger
     * on the activity detail screen.
     */
    private fun trackDeleteAnalytics(origin: DeleteActionOrigin, isSuccess: Boolean) {
        val statusPair = if (isSuccess) {
            AnalyticsParams.successStatus
        } else {
            AnalyticsParams.failedStatus
        }

        // Each branch builds a Pair of pairs, which is destructured into the trigger and screen
        // attributes.
        val (triggerPair, screenPair) = when (origin) {
            DeleteActionOrigin.Swipe -> AnalyticsParams.swipeType to AnalyticsParams.dashboardScreen
            DeleteActionOrigin.Menu -> AnalyticsParams.menuType to AnalyticsParams.activityDetailScreen
        }

        AnalyticsHub.trackEventWithAttributes(
            event = AnalyticsEvent.USER_ACTIVITY_DELETED,
            properties = mapOf(
                triggerPair,
                statusPair,
                screenPair
            )
        )
    }

    /**
     * A missing applicationUuid returns silently. On success the list is cleared with Empty, then
     * reloaded.
     */
    fun unlockReviews() {
        viewModelScope.launch {
            val requestId = args.applicationUuid ?: return@launch

            when (val apiResult = unlockReviewsRepository.unlockReviews(requestId)) {
                is ApiResult.Failure -> handleError(apiResult)
                is ApiResult.Success -> {
                    actions.emit(DravoTiaAction.Empty)
                    // Passing true skips defaulting a missing count to 0.
                    getDravoTiaStories(true)
                }
            }
        }
    }

    fun unMarkDravoTiaStoriesForDeletion() {
        viewModelScope.launch {
            // This job is not tracked in currentJob, so loads do not cancel it.
            dravoTiaRepository.unmarkStoriesForDeletion()
        }
    }

    fun setMarkedForDeletionState(storyId: String) {
        viewModelScope.launch {
            dravoTiaRepository.markStoryForDeletion(storyId)
            // The swipe delete action is emitted only after markStoryForDeletion returns.
            actions.emit(DravoTiaAction.DeleteAction(DeleteActionOrigin.Swipe))
        }
    }

    /**
     * Exposes every action read-only, not only error-related ones.
     */
    fun observeErrors(): SharedFlow<DravoTiaAction> = actions

    /**
     * Passing false means a missing count is defaulted to 0 before loading.
     */
    override fun onRefresh() = getDravoTiaStories(false)

    /**
     * Selects the analytics trigger and screen for a delete.
     */
    enum class DeleteActionOrigin {
        Menu, Swipe
    }

    companion object {
        /**
         * SavedStateHandle keys shared by storyCount, navigatedFromPublisher and the writes above.
         */
        const val STORY_COUNT = "storyCount"
        const val NAVIGATED_FROM_PUBLISHER_KEY = "navigatedFromPublisher"
    }
}
