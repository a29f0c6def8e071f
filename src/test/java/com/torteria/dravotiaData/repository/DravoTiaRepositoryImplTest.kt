/*
 * Seeds one story authored by e1, the session's user, and marks it for deletion. It then removes
 * the story from the backend so that deleteMarkedStories is refused. Finally it checks that the
 * returned error and the local row are as the class comment describes.
 */
package com.torteria.dravotiaData.repository

import com.torteria.dravotia_ui.DravoTiaStandIn
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/** Deleting marked stories: the server's refusal keeps the story and clears its mark. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaRepositoryImplTest {

    /**
     * The author e1 matches the user DravoTiaStandIn signs in, so the story counts as the user's
     * own.
     */
    private val standIn = DravoTiaStandIn("""{"stories": [${story("s1", 20, author = "e1")}]}""")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun refusedDeletionKeepsTheStoryUnmarked() = runBlocking {
        standIn.loadFeed()
        standIn.stories.markStoryForDeletion("s1")
        // Removing index 0, the only story, makes the later delete request answer 404.
        standIn.user.backend.collection("stories").remove(0)

        assertEquals(ApiResult.Failure.HttpError(404, "Not Found"), standIn.stories.deleteMarkedStories().single())
        // observeStoredStories reads the local store, so this shows the row survived the refusal.
        val kept = (standIn.stories.observeStoredStories().single() as ApiResult.Success).data.single()
        assertEquals("s1", kept.id)
        assertTrue(!kept.markedForDeletion)
    }
}
