/*
 * Loads a story's score cards and the story itself from the repository, and turns each successful
 * result into a ScoreCardUiState on one shared flow. Both loads start from init in separate
 * coroutines, so their emissions may arrive in either order. Each keeps collecting until
 * viewModelScope is cancelled. Failed results go to handleError and emit nothing.
 */
package com.torteria.dravotia_ui.scorecard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.JobFlowRepository
import com.torteria.core_ui.base.SRBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import result.ApiResult
import javax.inject.Inject

class DravoTiaScoreCardViewModel @Inject constructor(
    private val dravoTiaRepository: JobFlowRepository,
    savedStateHandle: SavedStateHandle,
) : SRBaseViewModel() {

    /**
     * Replays all three states the loads emit (the score cards, and the story as stored, then
     * refreshed), so a collector that starts late still receives them.
     */
    private val _uiState: MutableSharedFlow<ScoreCardUiState> = MutableSharedFlow(replay = 3)

    val uiState: SharedFlow<ScoreCardUiState>
        get() = _uiState

    init {
        val storyId = savedStateHandle.get<String>("storyId")
        // Without a saved "storyId", nothing is loaded and uiState never emits.
        if (storyId != null) {
            loadScoreCards(storyId)
            getStory(storyId)
        }
    }
    /**
     * Each call starts another collector, so calling it again for a story already loading adds a
     * second stream of states.
     */
    fun loadScoreCards(storyId: String) {
        viewModelScope.launch {
            dravoTiaRepository.observeRatingCriteria(storyId).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Only the latest three values from both loads stay in the replay cache
                        // for new collectors.
                        _uiState.emit(ScoreCardUiState.ScoreCardsLoaded(result.data))
                    }

                    is ApiResult.Failure -> {
                        handleError(result)
                    }
                }
            }
        }
    }


    fun getStory(storyId: String) {
        viewModelScope.launch {
            dravoTiaRepository.observeStory(storyId).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        _uiState.emit(ScoreCardUiState.StoryLoaded(result.data))
                    }
                    is ApiResult.Failure -> {
                        handleError(result)
                    }
                }
            }
        }
    }
}
