package com.torteria.dravotia_ui.scorecard

import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaDomain.model.DravoTiaStoryRatingCriteria

/** What the score card sheet shows: the criteria, and the story they rate. */
sealed class ScoreCardUiState {
    data class ScoreCardsLoaded(val scoreCards: List<DravoTiaStoryRatingCriteria>) : ScoreCardUiState()
    data class StoryLoaded(val story: DravoTiaStory) : ScoreCardUiState()
}
