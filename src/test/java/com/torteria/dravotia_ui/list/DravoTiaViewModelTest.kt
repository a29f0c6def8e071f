/*
 * Runs DravoTiaViewModel against DravoTiaStandIn with backend data seeded per test. One test pages
 * through 25 stories, agrees with the user's own story, and deletes it by swipe. The other opens a
 * REVIEWS list for one application and unlocks its reviews. Every emitted action is recorded
 * through collect, and the tests wait with idleMainUntil on those records, on view-model state,
 * and on the backend's collections.
 */
package com.torteria.dravotia_ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotia_ui.DravoTiaStandIn
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velradex.DravoTiaAction
import com.torteria.hiring.ui.dashboard.idleMainUntil

/** The story feed's view model against the stand-in: pages, agree, delete, and the reviews of one application. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaViewModelTest {

    private lateinit var standIn: DravoTiaStandIn

    @After
    fun tearDown() = standIn.stop()

    /**
     * The extra pairs come after allowStoryCreation in mapOf, so a pair with the same key would
     * replace it.
     */
    private fun viewModel(vararg args: Pair<String, Any?>) = DravoTiaViewModel(
        CoroutineScopeHolder(), standIn.stories, standIn.itemDelegate(), standIn.contentDelegate(), standIn.unlock,
        SavedStateHandle(mapOf("allowStoryCreation" to true, *args)),
    )

    private fun DravoTiaViewModel.collect(): MutableList<DravoTiaAction> =
        mutableListOf<DravoTiaAction>().also { seen -> viewModelScope.launch { actions.collect { seen += it } } }

    /**
     * Takes the newest DravoTiaStoriesUntil action and keeps only the stories in its adapter
     * items, giving null if none has been seen yet.
     */
    private fun List<DravoTiaAction>.lastStories() = filterIsInstance<DravoTiaAction.DravoTiaStoriesUntil>().lastOrNull()
        ?.adapterItem?.filterIsInstance<DravoTiaStory>()

    @Test
    fun feedPagesAgreesAndDeletesOwnStory() {
        // Dates go from 999 for s1 down to 975 for s25. Only s2 is authored by e1, the user.
        val stories = (1..25).joinToString(",") { story("s$it", 1000L - it, author = if (it == 2) "e1" else "e2") }
        standIn = DravoTiaStandIn("""{"stories": [$stories]}""")
        val viewModel = viewModel()
        val seen = viewModel.collect()

        viewModel.getDravoTiaStories(false)
        // The first load shows a page of 20 of the 25 stories.
        assertTrue(idleMainUntil { seen.filterIsInstance<DravoTiaAction.DravoTiaStories>().any { it.adapterItem.size == 20 } })
        viewModel.getDravoTiaStoriesUntilTime()
        // Loading until time brings the list to all 25, which storyCount also reports.
        assertTrue(idleMainUntil { seen.lastStories()?.size == 25 })
        assertEquals(25, viewModel.storyCount.value)

        val own = seen.lastStories()!!.single { it.id == "s2" }
        assertTrue(own.isPublishedByMe)
        viewModel.onStoryAgreeSelected(own)
        assertTrue(idleMainUntil { seen.lastStories()?.single { it.id == "s2" }?.isUserAlreadyAgreed == true })
        // Index 1 of the backend collection is s2, and its first agree carries the user's
        // externalId, e1.
        assertEquals("e1", standIn.user.backend.collection("stories")[1].asJsonObject["agrees"].asJsonArray[0].asJsonObject["externalId"].asString)

        viewModel.setMarkedForDeletionState("s2")
        // Marking s2 emits a DeleteAction before the swipe deletion is requested.
        assertTrue(idleMainUntil { seen.any { it is DravoTiaAction.DeleteAction } })
        viewModel.deleteDravoTiaStories(DravoTiaViewModel.DeleteActionOrigin.Swipe)
        assertTrue(idleMainUntil { seen.lastStories()?.size == 24 })
        // The swipe deletion both shrinks the shown list to 24 and removes s2 from the backend.
        assertFalse(standIn.user.backend.collection("stories").any { it.asJsonObject["id"].asString == "s2" })
    }

    @Test
    fun reviewsOfAnApplicationAndTheirUnlock() {
        // A review story tied to application uuid1 through applicationId and an application
        // entity.
        val review = story("r1", 500, extra = """, "applicationId": "uuid1", "kind": "reviews",
            "entities": [{"type": "rating", "label": "4", "hash": "", "range": []}, {"type": "application", "label": "Bo", "hash": "uuid1", "range": []}]""")
        // The feed also holds s1, which is not tied to that application.
        standIn = DravoTiaStandIn("""{"stories": [${story("s1", 900)}, $review], "applications": [{"id": "uuid1"}]}""")
        val viewModel = viewModel("listType" to "REVIEWS", "requestMongoId" to "uuid1", "applicationUuid" to "uuid1")
        val seen = viewModel.collect()

        viewModel.getDravoTiaStories(false)
        assertTrue(idleMainUntil { seen.filterIsInstance<DravoTiaAction.DravoTiaStories>().size == 2 })
        // The last of the two DravoTiaStories emissions holds only r1, so the REVIEWS list keeps
        // s1 out.
        assertEquals(listOf("r1"), seen.filterIsInstance<DravoTiaAction.DravoTiaStories>().last().adapterItem.map { (it as DravoTiaStory).id })

        viewModel.unlockReviews()
        // Unlocking emits an Empty action and sets reviewsUnlocked on the backend's application.
        assertTrue(idleMainUntil { DravoTiaAction.Empty in seen })
        assertTrue(standIn.user.backend.collection("applications")[0].asJsonObject["reviewsUnlocked"].asBoolean)
    }
}
