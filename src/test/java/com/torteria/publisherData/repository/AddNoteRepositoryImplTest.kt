/*
 * Calls AddNoteRepositoryImpl over a PublisherApi built from StandInUser's retrofit, then reads
 * what reached the backend's "stories" collection. single() requires the flow to emit exactly one
 * item, and that item must equal Success(Unit). The stored story must keep the text as given and
 * carry visibility DIRECT for the second argument 1.
 */
package com.torteria.publisherData.repository

import com.torteria.hiring.ui.dashboard.StandInUser
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import publisher.PublisherApi
import result.ApiResult

/** A note published through the stand-in becomes a story of the feed, with the visibility picked. */
class AddNoteRepositoryImplTest {

    private val user = StandInUser()
    private val repository = AddNoteRepositoryImpl(user.retrofit.create(PublisherApi::class.java))

    @After
    fun tearDown() = user.stop()

    @Test
    fun noteBecomesAStory() = runBlocking {
        assertEquals(ApiResult.Success(Unit), repository.addNote("Call #Bo back", 1).single())
        val story = user.backend.collection("stories").single().asJsonObject
        assertEquals("Call #Bo back", story["text"].asString)
        assertEquals("DIRECT", story["publisher"].asJsonObject["visibility"].asString)
    }
}
