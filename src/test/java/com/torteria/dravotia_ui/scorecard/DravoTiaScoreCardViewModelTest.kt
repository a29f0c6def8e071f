/*
 * Checks that the scorecard view model emits a rated story's criteria and the story itself,
 * whether the sheet starts collecting before or after the loads. The view model reads
 * standIn.stories once loadFeed has run. uiState has a replay cache, so states emitted before
 * anyone collects can still reach a later collector. The first test starts both loads explicitly;
 * the second only puts the story id into SavedStateHandle, and construction alone is expected to
 * start them.
 */
package com.torteria.dravotia_ui.scorecard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.dravotia_ui.DravoTiaStandIn
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.torteria.hiring.ui.dashboard.idleMainUntil
import org.junit.Assert.assertTrue

/** The scorecard sheet's view model: the criteria of a rated story and the story they rate. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaScoreCardViewModelTest {

    /**
     * One story with a single criterion, Skills, so exactly one ScoreCardsLoaded state with one
     * name is expected.
     */
    private val standIn = DravoTiaStandIn("""{"stories": [${story("s1", 10, extra = """, "eventType": "CANDIDATE_RATED",
        "ratingCriteria": [{"name": "Skills", "value": 4, "comment": "Good"}]""")}]}""")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun criteriaAndTheirStoryLoad() {
        standIn.loadFeed()
        val viewModel = DravoTiaScoreCardViewModel(standIn.stories, SavedStateHandle())
        val states = mutableListOf<ScoreCardUiState>()
        viewModel.viewModelScope.launch { viewModel.uiState.collect { states += it } }

        viewModel.loadScoreCards("s1")
        viewModel.getStory("s1")
        // The story comes twice: as stored, then with its comments and agrees from the backend.
        assertTrue(idleMainUntil { states.size == 3 })
        // single() also requires the criteria to arrive exactly once among the three states.
        assertEquals(listOf("Skills"), states.filterIsInstance<ScoreCardUiState.ScoreCardsLoaded>().single().scoreCards.map { it.name })
        assertEquals(listOf("s1", "s1"), states.filterIsInstance<ScoreCardUiState.StoryLoaded>().map { it.story.id })
    }

    @Test
    fun aSheetThatCollectsAfterTheLoadsStillGetsTheCriteria() {
        standIn.loadFeed()
        val viewModel = DravoTiaScoreCardViewModel(standIn.stories, SavedStateHandle(mapOf("storyId" to "s1")))
        // Both loads finish (the story as stored, then refreshed) before the sheet's view collects.
        assertTrue(idleMainUntil { viewModel.uiState.replayCache.count { it is ScoreCardUiState.StoryLoaded } == 2 })
        val states = mutableListOf<ScoreCardUiState>()
        viewModel.viewModelScope.launch { viewModel.uiState.collect { states += it } }

        // This collector starts after the loads, so the criteria can only reach it from the replay
        // cache.
        assertTrue(idleMainUntil { states.any { it is ScoreCardUiState.ScoreCardsLoaded } })
        assertEquals(listOf("Skills"), states.filterIsInstance<ScoreCardUiState.ScoreCardsLoaded>().single().scoreCards.map { it.name })
    }
}
