/*
 * Builds DravoTiaStoryDetailViewModel over DravoTiaStandIn's repositories and delegates for the
 * seeded story s1, which the user owns. It records the view model's detail actions and delete
 * events, loads s1, and then deletes it. The check reads the DAO's marked-for-deletion rows, so
 * only the local marking is verified here.
 */
package com.torteria.dravotia_ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.dravotia_ui.DravoTiaStandIn
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velradex.DravoTiaAction
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** The detail screen's delete: the loaded story is marked for deletion in the local store (showing and commenting: DravoTiaScreensTest). */
@RunWith(RobolectricTestRunner::class)
class DravoTiaStoryDetailViewModelTest {

    private val standIn = DravoTiaStandIn("""{"stories": [${story("s1", 10, author = "e1")}]}""")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun loadedStoryIsMarkedForDeletion() {
        standIn.loadFeed()
        val viewModel = DravoTiaStoryDetailViewModel(
            CoroutineScopeHolder(), standIn.stories, standIn.comments, standIn.itemDelegate(), standIn.contentDelegate(),
            SavedStateHandle(mapOf("story_id" to "s1")),
        )
        val shown = mutableListOf<DravoTiaAction.DravoTiaStoryDetail>()
        var deleted = false
        // Both collectors are started before any call that emits, so no action or delete event is
        // missed.
        viewModel.viewModelScope.launch { viewModel.actionEventsFlow.collect { if (it is DravoTiaAction.DravoTiaStoryDetail) shown += it } }
        viewModel.viewModelScope.launch { viewModel.getDeletes().collect { deleted = true } }

        viewModel.getStory("s1")
        // Waits for at least two detail actions after getStory.
        assertTrue(idleMainUntil { shown.size >= 2 })

        viewModel.deleteDravoTiaStory()
        assertTrue(idleMainUntil { deleted })
        // Exactly one story, s1, is marked in the local store.
        assertTrue(runBlocking { standIn.db.dravoTiaStoryDao().getMarkedForDeletionStories() }.single().story.storyId == "s1")
    }
}
