/*
 * Drives the detail screen of one story: it loads the story, adds comments, deletes the story and
 * merges what its delegates produce into one action stream. Story card callbacks go to
 * itemViewModel and highlight callbacks to contentListener. Init then collects the item view
 * model's flows back into this one. Results reach the UI as DravoTiaAction values on
 * actionEventsFlow, and a loading state is emitted around each repository flow. Init runs before
 * any callback, so both delegates already hold this view model's scope holder when they are first
 * used.
 */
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
import com.torteria.dravotiaDomain.model.content.listener.DravoTiaContentNavigationData
import javax.inject.Inject

/**
 * [DravoTiaStoryDetailViewModel] backs the detail screen of a single story. Story interactions
 * are forwarded to the item view model and highlight interactions to the content listener.
 */
class DravoTiaStoryDetailViewModel @Inject constructor(
	globalCoroutineScope: CoroutineScopeHolder,
	private val storyRepository: JobFlowRepository,
	private val commentRepository: SuspendUpdater,
	private val itemViewModel: DravoTiaStoryActions,
	private val contentListener: DravoTiaStoryContentCallbacks,
	private val savedStateHandle: SavedStateHandle
) : SRBaseViewModel(), DravoTiaStoryActions, DravoTiaStoryContentCallbacks {

	companion object {}

	/**
	 * With the default MutableSharedFlow there is no replay and no buffer, so emit waits for every
	 * current collector and values emitted while nobody collects are dropped.
	 */
	private val mutableEvents = MutableSharedFlow<DravoTiaAction>()
	private val events: SharedFlow<DravoTiaAction> = mutableEvents.asSharedFlow()

	/**
	 * The same no-replay rule applies here, so a delete emitted before the screen subscribes to
	 * getDeletes is lost.
	 */
	private val mutableDeletes = MutableSharedFlow<Unit>()
	private val deletes: SharedFlow<Unit> = mutableDeletes.asSharedFlow()

	// Job of the story currently being loaded, cancelled when another story is requested.
	private var storyJob: Job? = null
	override var globalCoroutineScope: CoroutineScopeHolder = globalCoroutineScope

	init {
		// The injected holder is replaced by a new one whose scope is viewModelScope, and that
		// scope is cancelled when this view model is cleared.
		this.globalCoroutineScope = CoroutineScopeHolder()
		this.globalCoroutineScope.scope = viewModelScope

		// The delegates share the scope holder of this view model.
		itemViewModel.globalCoroutineScope = this.globalCoroutineScope
		contentListener.globalCoroutineScope = this.globalCoroutineScope

		// Each delegate flow gets its own coroutine because collecting a SharedFlow never returns,
		// so one coroutine could not read them in turn.
		viewModelScope.launch {
			itemViewModel.storyAgreeEventsFlow.collect {
				mutableEvents.emit(DravoTiaAction.DravoTiaStories(it))
			}
		}

		viewModelScope.launch {
			// Comment agree results are wrapped as a story detail action, including a null story.
			itemViewModel.commentAgreeEventsFlow.collect {
				mutableEvents.emit(DravoTiaAction.DravoTiaStoryDetail(it))
			}
		}

		viewModelScope.launch {
			itemViewModel.actionEventsFlow.collect {
				mutableEvents.emit(it)
			}
		}

		// Agree failures go to handleError and are not put on the action stream.
		viewModelScope.launch {
			itemViewModel.agreeFailureEventsFlow.collect {
				handleError(it)
			}
		}

		// Load the story whose id is kept in the saved state.
		savedStateHandle.get<String>("story_id")?.let(::getStory)
	}

	/**
	 * Each call starts a separate collection. onCompletion runs whether the flow ends, throws or
	 * is cancelled, so IDLE follows every LOADING.
	 */
	fun addComment(storyId: String, comment: String) {
		viewModelScope.launch {
			commentRepository.addComment(storyId, comment)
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
							// A successful comment is sent as the same detail action that getStory
							// emits.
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
			// Without a saved id nothing is deleted and no delete is emitted.
			val id: String = savedStateHandle.get("story_id")
				?: return@launch
			storyRepository.markStoryForDeletion(id)
			// Sent only after markStoryForDeletion returns; if it throws, subscribers hear nothing.
			mutableDeletes.emit(Unit)
		}
	}

	fun getStory(storyId: String) {
		// Make sure to cancel first the current active pending story details.
		storyJob?.cancel()

		// Only the latest request is observed: if story A is loading and getStory(B) is called,
		// A's job is cancelled and its onCompletion still emits IDLE.
		storyJob =
			viewModelScope.launch {
				storyRepository.observeStory(storyId)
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
								// Every result the flow emits, not only the first, becomes a
								// detail action until the job is cancelled.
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

	override fun onDravoTiaStorySelected(dravoTiaStory: DravoTiaStory) {
		itemViewModel.onDravoTiaStorySelected(dravoTiaStory)
	}

	override fun onDravoTiaShowScoreCardSelected(dravoTiaStory: DravoTiaStory) {
		itemViewModel.onDravoTiaShowScoreCardSelected(dravoTiaStory)
	}

	override fun onCommentAgreeSelected(dravoTiaStoryComment: DravoTiaStoryComment) {
		itemViewModel.onCommentAgreeSelected(dravoTiaStoryComment)
	}

	override fun onDravoTiaShowRecipientSelected(dravoTiaStory: DravoTiaStory) {
		itemViewModel.onDravoTiaShowRecipientSelected(dravoTiaStory)
	}

	override fun onDravoTiaStorySelectedToComment(dravoTiaStory: DravoTiaStory) {
		itemViewModel.onDravoTiaStorySelectedToComment(dravoTiaStory)
	}

	/**
	 * Returns the merged stream rather than the item view model's own, so callers also see detail
	 * loads and comment results.
	 */
	override val actionEventsFlow: SharedFlow<DravoTiaAction>
		get() = events

	/**
	 * Passed straight through. Init also routes these same failures to handleError.
	 */
	override val agreeFailureEventsFlow: SharedFlow<ApiResult.Failure>
		get() = itemViewModel.agreeFailureEventsFlow

	override val storyAgreeEventsFlow: SharedFlow<List<DravoTiaStory>>
		get() = itemViewModel.storyAgreeEventsFlow

	override val commentAgreeEventsFlow: SharedFlow<DravoTiaStory?>
		get() = itemViewModel.commentAgreeEventsFlow

	override fun onStoryAgreeSelected(dravoTiaStory: DravoTiaStory) {
		itemViewModel.onStoryAgreeSelected(dravoTiaStory)
	}

	override fun onCandidateSelected(
		dravoTiaContent: StoryEvent,
		selectedHighlightElement: DravoTiaStoryHighlightElement
	) {
		contentListener.onCandidateSelected(
			dravoTiaContent,
			selectedHighlightElement
		)
	}

	/**
	 * Highlight navigation goes straight from contentListener and does not pass through the merged
	 * action stream.
	 */
	override val highlightFlow: SharedFlow<DravoTiaContentNavigationData>
		get() = contentListener.highlightFlow

	override fun onJobSelected(
		dravoTiaContent: StoryEvent,
		selectedHighlightElement: DravoTiaStoryHighlightElement
	) {
		contentListener.onJobSelected(
			dravoTiaContent,
			selectedHighlightElement
		)
	}

	override fun onApplicationSelected(
		dravoTiaContent: StoryEvent,
		selectedHighlightElement: DravoTiaStoryHighlightElement
	) {
		contentListener.onApplicationSelected(
			dravoTiaContent,
			selectedHighlightElement
		)
	}

	override fun onUrlSelected(selectedHighlightElement: DravoTiaStoryHighlightElement) {
		contentListener.onUrlSelected(selectedHighlightElement)
	}
}
