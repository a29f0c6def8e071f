/*
 * Loads a story's score cards and the story itself from HireLoopRepository and turns each result
 * into a ScoreCardEvent on a replaying shared flow. When the saved state holds a "storyId", init
 * starts both loads as separate coroutines, so the order in which their events reach the flow is
 * not fixed. Each load maps Success to its own event, skips Loading, and reports Error or Empty as
 * Failed.
 */
package com.torteria.hiring.ui.dravotia.scorecard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import scorecard.ScoreCardEvent
import repository.HireLoopRepository

class DravoTiaScoreCardViewModel(
    private val dravoTiaRepository: HireLoopRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Replays the latest three events, all that the loads started from init emit (the cards, and
     * the story as stored, then refreshed), so a screen that starts collecting late or is
     * recreated still receives them.
     */
    private val mutableEvents = MutableSharedFlow<ScoreCardEvent>(replay = 3)
    /**
     * Typed as SharedFlow so screens can only collect; a fourth event pushes the oldest out of the
     * replay cache, e.g. Failed, StoreCards, Story, Story leaves a late collector only StoreCards
     * and the two Story events.
     */
    val events: SharedFlow<ScoreCardEvent>
        get() = mutableEvents

    init {
        // With no "storyId" in the saved state nothing loads until a screen calls getStoreCards or
        // getStory itself.
        savedStateHandle.get<String>("storyId")?.let { storyId ->
            getStoreCards(storyId)
            getStory(storyId)
        }
    }

    /**
     * Each call starts a new collection tied to viewModelScope, ending when the ViewModel is
     * cleared; calling again for the same id adds a second collector, so its events are emitted
     * twice.
     */
    fun getStoreCards(storyId: String) {
        viewModelScope.launch {
            dravoTiaRepository
                .getStoreCards(storyId = storyId)
                .collect {
                    GlobalScope.coroutineContext.ensureActive()
                    // Error and Empty become Failed; Loading is ignored.
                    when (it) {
                        is ApiResult.Success -> mutableEvents.emit(
                            ScoreCardEvent.StoreCards(
                                cards = it.data,
                            ),
                        )
                        is ApiResult.Loading -> Unit
                        is ApiResult.Error,
                        is ApiResult.Empty,
                        -> mutableEvents.emit(ScoreCardEvent.Failed)
                    }
                }
        }
    }

    /**
     * Works like getStoreCards, so every result the repository flow sends becomes its own event,
     * and Empty is reported as Failed rather than as an empty story.
     */
    fun getStory(storyId: String) {
        viewModelScope.launch {
            dravoTiaRepository
                .getStory(storyId = storyId)
                .collect {
                    GlobalScope.coroutineContext.ensureActive()
                    when (it) {
                        is ApiResult.Success -> mutableEvents.emit(ScoreCardEvent.Story(it.data))
                        is ApiResult.Loading -> Unit
                        is ApiResult.Error,
                        is ApiResult.Empty,
                        -> mutableEvents.emit(ScoreCardEvent.Failed)
                    }
                }
        }
    }
}
