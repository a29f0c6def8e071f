package com.torteria.dravotia_ui.detail

import velradex.DravoTiaAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks
import com.torteria.dravotia_ui.story.DravoTiaStoryActions
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment
import com.torteria.dravotiaDomain.model.DravoTiaStoryHighlightElement
import app.dravotia.content.StoryEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.data.JobFlowRepository
import app.data.SuspendUpdater
import result.ApiResult

/**
 * [DravoTiaStoryDetailViewModel] backs the detail screen of a single story. Story interactions
 * are forwarded to the item view model and highlight interactions to the content listener.
 */
class DravoTiaStoryDetailViewModel(
	globalCoroutineScope: CoroutineScopeHolder,
	private val storyRepository: JobFlowRepository,
	private val commentRepository: SuspendUpdater<DravoTiaStoryComment>,
	private val itemViewModel: DravoTiaStoryActions,
	private val contentListener: DravoTiaStoryContentCallbacks,
	private val savedStateHandle: SavedStateHandle
) : SRBaseViewModel(), DravoTiaStoryActions, DravoTiaStoryContentCallbacks {

	companion object {}

	/**
	 * No replay and no buffer: an action emitted while nobody collects is dropped, and emit
	 * suspends until every current collector has taken it.
	 */
	private val mutableEvents = MutableSharedFlow<DravoTiaAction>()
	private val events: SharedFlow<DravoTiaAction> = mutableEvents.asSharedFlow()

	/**
	 * Same rules as the action flow: a delete signal sent while the screen is not collecting is
	 * lost.
	 */
	private val mutableDeletes = MutableSharedFlow<Unit>()
	private val deletes: SharedFlow<Unit> = mutableDeletes.asSharedFlow()

	// Job of the story currently being loaded, cancelled when another story is requested.
	private var storyJob: Job? = null
	var globalCoroutineScope: CoroutineScopeHolder = globalCoroutineScope
		private set

	init {
		// Swaps in a fresh holder before the scope is set, so the holder that gets this view
		// model's scope and is handed to both delegates below is this new one, not the constructor
		// argument.
		onSelected(CoroutineScopeHolder())
		this.globalCoroutineScope.scope = viewModelScope

		// The delegates share the scope holder of this view model.
		itemViewModel.onSelected(this.globalCoroutineScope)
		contentListener.onSelected(this.globalCoroutineScope)

		// Each collector gets its own coroutine because collecting a SharedFlow never completes;
		// in one coroutine the first collect would block the rest.
		viewModelScope.launch {
			itemViewModel.observeComments().collect {
				mutableEvents.emit(DravoTiaAction.DravoTiaStories(it))
			}
		}

		viewModelScope.launch {
			itemViewModel.observeLoading().collect {
				mutableEvents.emit(DravoTiaAction.DravoTiaStoryDetail(it))
			}
		}

		viewModelScope.launch {
			itemViewModel.observeErrors().collect {
				mutableEvents.emit(it)
			}
		}

		viewModelScope.launch {
			itemViewModel.observeStories().collect {
				// Failures from the item view model go through the shared error handling, not onto
				// the action flow.
				handleError(it)
			}
		}

		// Load the story whose id is kept in the saved state.
		savedStateHandle.get<String>("story_id")?.let(::getStory)
	}

	fun addComment(storyId: String, comment: String) {
		viewModelScope.launch {
			commentRepository.updateStatus(storyId, comment)
				.onStart {
					mutableLoadingState.emit(SRLoadingState.LOADING)
				}.onCompletion {
					mutableLoadingState.emit(SRLoadingState.IDLE)
				}.collect { result ->
					when (result) {
						is ApiResult.Failure -> {
							handleError(result)
						}
						is ApiResult.Success -> {
							mutableEvents.emit(DravoTiaAction.DravoTiaStoryDetail(result.value))
						}
					}
				}
		}
	}

	/**
	 * Deletes the story whose id is kept in the saved state and then notifies the
	 * subscribers of [getDeletes].
	 */
	fun deleteDravoTiaStory() {
		viewModelScope.launch {
			val id: String = savedStateHandle.get("story_id")
				?: return@launch
			storyRepository.refreshJob(id)
			// Sent only after refreshJob returns; if it throws, subscribers hear nothing.
			mutableDeletes.emit(Unit)
		}
	}

	fun getStory(storyId: String) {
		// Make sure to cancel first the current active pending story details.
		storyJob?.cancel()

		storyJob =
			viewModelScope.launch {
				storyRepository.observeOffers(storyId)
					.onStart {
						mutableLoadingState.emit(SRLoadingState.LOADING)
					}.onCompletion {
						mutableLoadingState.emit(SRLoadingState.IDLE)
					}.collect { result ->
						when (result) {
							is ApiResult.Failure -> {
								handleError(result)
							}
							is ApiResult.Success -> {
								mutableEvents.emit(DravoTiaAction.DravoTiaStoryDetail(result.value))
							}
						}
					}

			}
	}

	// Emits once the story has been deleted.
	fun getDeletes(): SharedFlow<Unit> {
		return deletes
	}

	override fun likeStory(dravoTiaStory: DravoTiaStory) {
		itemViewModel.likeStory(dravoTiaStory)
	}

	override fun unlikeStory(dravoTiaStory: DravoTiaStory) {
		itemViewModel.unlikeStory(dravoTiaStory)
	}

	override fun postComment(dravoTiaStoryComment: DravoTiaStoryComment) {
		itemViewModel.postComment(dravoTiaStoryComment)
	}

	override fun deleteStory(dravoTiaStory: DravoTiaStory) {
		itemViewModel.deleteStory(dravoTiaStory)
	}

	override fun shareStory(dravoTiaStory: DravoTiaStory) {
		itemViewModel.shareStory(dravoTiaStory)
	}

	/**
	 * This stream carries every action this view model emits, including comments and story
	 * details, not only errors.
	 */
	override fun observeErrors(): SharedFlow<DravoTiaAction> {
		return events
	}

	override fun observeStories(): SharedFlow<ApiResult.Failure> {
		return itemViewModel.observeStories()
	}

	override fun observeComments(): SharedFlow<List<DravoTiaStoryComment>> {
		return itemViewModel.observeComments()
	}

	override fun observeLoading(): SharedFlow<DravoTiaStory> {
		return itemViewModel.observeLoading()
	}

	override fun onSelected(scope: CoroutineScopeHolder) {
		// The delegates keep the holder passed to them in init.
		this.globalCoroutineScope = scope
	}

	override fun openStory(dravoTiaStory: DravoTiaStory) {
		itemViewModel.openStory(dravoTiaStory)
	}

	override fun onHighlightTapped(
		dravoTiaContent: StoryEvent,
		selectedHighlightElement: DravoTiaStoryHighlightElement
	) {
		contentListener.onHighlightTapped(
			dravoTiaContent,
			selectedHighlightElement
		)
	}

	override fun getHighlightFlow(): SharedFlow<DravoTiaStoryHighlightElement?> {
		return contentListener.getHighlightFlow()
	}

	override fun onHighlightAgreed(
		dravoTiaContent: StoryEvent,
		selectedHighlightElement: DravoTiaStoryHighlightElement
	) {
		contentListener.onHighlightAgreed(
			dravoTiaContent,
			selectedHighlightElement
		)
	}

	override fun onHighlightDisagreed(
		dravoTiaContent: StoryEvent,
		selectedHighlightElement: DravoTiaStoryHighlightElement
	) {
		contentListener.onHighlightDisagreed(
			dravoTiaContent,
			selectedHighlightElement
		)
	}

	override fun onHighlightDismissed(selectedHighlightElement: DravoTiaStoryHighlightElement) {
		contentListener.onHighlightDismissed(selectedHighlightElement)
	}
}
