package com.torteria.dravotia_ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.dravotia_ui.DravoTiaStandIn
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velradex.DravoTiaAction
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** One story with its comments, as the detail screen's view model loads it from the stand-in and comments on it. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaStoryDetailViewModelTest {

    private val standIn = DravoTiaStandIn("""{"stories": [${story("s1", 10, author = "e1",
        extra = """, "comments": [{"id": "c1", "comment": "First", "authorFullName": "Bo", "authorExternalId": "e2", "createDate": 5}]""")}]}""")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun storyLoadsWithItsCommentsTakesANewOneAndIsMarkedForDeletion() {
        standIn.loadFeed()
        val viewModel = DravoTiaStoryDetailViewModel(
            CoroutineScopeHolder(), standIn.stories, standIn.comments, standIn.itemDelegate(), standIn.contentDelegate(),
            SavedStateHandle(mapOf("story_id" to "s1")),
        )
        val shown = mutableListOf<DravoTiaAction.DravoTiaStoryDetail>()
        var deleted = false
        viewModel.viewModelScope.launch { viewModel.actionEventsFlow.collect { if (it is DravoTiaAction.DravoTiaStoryDetail) shown += it } }
        viewModel.viewModelScope.launch { viewModel.getDeletes().collect { deleted = true } }

        viewModel.getStory("s1")
        assertTrue(idleMainUntil { shown.size >= 2 })
        assertEquals(listOf("First"), shown.last().dravoTiaStory!!.comments.map { it.comment })

        viewModel.addComment("s1", "Nice")
        assertTrue(idleMainUntil { shown.last().dravoTiaStory!!.comments.size == 2 })
        assertEquals("Nice", standIn.user.backend.collection("stories")[0].asJsonObject["comments"].asJsonArray[1].asJsonObject["comment"].asString)

        viewModel.deleteDravoTiaStory()
        assertTrue(idleMainUntil { deleted })
        assertTrue(runBlocking { standIn.db.dravoTiaStoryDao().getMarkedForDeletionStories() }.single().story.storyId == "s1")
    }
}
