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
     * No replay or buffer: emit suspends until every current collector takes the event, and events
     * sent with no collector are dropped, so loads started from init can finish before the screen
     * collects.
     */
    private val mutableEvents = MutableSharedFlow<ScoreCardEvent>()
    val events: SharedFlow<ScoreCardEvent>
        get() = mutableEvents

    /**
     * Without a "storyId" entry nothing is loaded. With one, cards and story are collected in
     * separate coroutines, so their events may arrive in either order.
     */
    init {
        savedStateHandle.get<String>("storyId")?.let { storyId ->
            getStoreCards(storyId)
            getStory(storyId)
        }
    }

    fun getStoreCards(storyId: String) {
        viewModelScope.launch {
            dravoTiaRepository
                .getStoreCards(storyId = storyId)
                .collect {
                    GlobalScope.coroutineContext.ensureActive()
                    // Every non-Success result, Loading and Empty included, becomes Failed.
                    when (it) {
                        is ApiResult.Success -> mutableEvents.emit(
                            ScoreCardEvent.StoreCards(
                                cards = it.data,
                            ),
                        )
                        is ApiResult.Error,
                        is ApiResult.Loading,
                        is ApiResult.Empty,
                        -> mutableEvents.emit(ScoreCardEvent.Failed)
                    }
                }
        }
    }

    fun getStory(storyId: String) {
        viewModelScope.launch {
            dravoTiaRepository
                .getStory(storyId = storyId)
                .collect {
                    GlobalScope.coroutineContext.ensureActive()
                    when (it) {
                        is ApiResult.Success -> mutableEvents.emit(ScoreCardEvent.Story(it.data))
                        is ApiResult.Error,
                        is ApiResult.Loading,
                        is ApiResult.Empty,
                        -> mutableEvents.emit(ScoreCardEvent.Failed)
                    }
                }
        }
    }
}
