/*
 * Seeds a backend with two stories, fills the local store from it, agrees with s1 while the
 * backend still holds it, and agrees with s2 after removing it there. Each agree is checked both
 * through the returned ApiResult and through the agree rows stored with the story.
 */
package com.torteria.dravotiaData.repository

import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotia_ui.DravoTiaStandIn
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/** The optimistic agree: kept once the server took it, dropped when the server refused it. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaAgreeRepositoryImplTest {

    private val standIn = DravoTiaStandIn("""{"stories": [${story("s1", 20)}, ${story("s2", 10)}]}""")

    @After
    fun tearDown() = standIn.stop()

    /**
     * Reads through the DAO with e1 as the second key, and fails with !! if the story is missing.
     */
    private fun stored(id: String) = runBlocking { standIn.db.dravoTiaStoryDao().getStoryWithCommentsById(id, "e1")!! }

    @Test
    fun agreeStaysWhenTakenAndGoesWhenRefused() = runBlocking {
        standIn.loadFeed()
        val taken = standIn.agrees.agreeStory("s1").toList().single() as ApiResult.Success<List<DravoTiaStory>>
        assertTrue(taken.data.single { it.id == "s1" }.isUserAlreadyAgreed)
        // The stored agree is flagged as synced only after the server accepted it.
        assertTrue(stored("s1").agrees.single().isSynced)

        // Index 1 is s2, the second seeded story, so the next agree gets a 404.
        standIn.user.backend.collection("stories").remove(1)
        assertEquals(ApiResult.Failure.HttpError(404, "Not Found"), standIn.agrees.agreeStory("s2").toList().single())
        // After the refusal, no agree row is left for s2, not even an unsynced one.
        assertTrue(stored("s2").agrees.isEmpty())
    }
}
