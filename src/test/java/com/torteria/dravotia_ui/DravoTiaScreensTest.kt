/*
 * Drives the real fragments under Robolectric against one StandInUser backend, shared by every
 * test and started once for the class. That backend is seeded with s1, which carries one comment,
 * and s2. The feed and detail tests reach their screens through openTheFeed and clicks, while the
 * link tests open a fragment from a DeepLink with openInTheApp. Because the backend is shared, a
 * test that adds data removes it in a finally block, so the other tests still see two stories.
 */
package com.torteria.dravotia_ui

import app.deeplink.DeepLink
import com.google.gson.JsonParser
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import com.torteria.dravotia_ui.detail.DravoTiaStoryDetailFragment
import com.torteria.dravotia_ui.list.DravoTiaFragment
import com.torteria.dravotia_ui.list.DravoTiaFragmentArgs
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.texts
import com.torteria.publisherUi.PublisherMessageComposerFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The story screens as the app reaches them: the feed on the dashboard's activity tab, a story from the feed, the publisher by its link. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaScreensTest {

    companion object {
        /**
         * Set in startBackend and kept for the whole class, so every test reads and writes the
         * same backend collections.
         */
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // s1 gets one comment, c1, spliced in through extra; s2 has none.
            user = StandInUser("""{"stories": [${story("s1", 20, extra = """, "comments": [{"id": "c1", "comment": "First",
                "authorFullName": "Bo", "authorExternalId": "e2", "createDate": 5}]""")}, ${story("s2", 10)}]}""",
                """{"login": "anna", "password": "pw", "id": "e1", "name": "Ann Lee"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun feedOnTheActivityTabShowsTheStories() {
        val (_, feed) = user.openTheFeed()
        // takeIf turns an empty adapter into null, so awaitMain keeps waiting until the stories
        // have arrived.
        assertEquals(2, awaitMain { feed.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun storyTappedInTheFeedShowsItsCommentsAndTakesANewOne() {
        val (main, feed) = user.openTheFeed()
        // Position 0 opens the story that the next assertions identify as s1.
        awaitMain { feed.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val screen = shownIn<DravoTiaStoryDetailFragment>(main).bindingObject
        // One item here corresponds to the single seeded comment, c1.
        assertTrue(idleMainUntil { screen.recyclerView.adapter?.itemCount == 1 })
        assertEquals("Story s1", screen.headerLayout.commentText.text.toString())

        screen.commentSection.commentInput.setText("Nice")
        screen.commentSection.commentSendAction.performClick()
        // The item count reaching 2 means the sent comment was added next to c1.
        assertTrue(idleMainUntil { screen.recyclerView.adapter?.itemCount == 2 })
        // The backend appended the new comment at index 1 of s1's comments.
        assertEquals("Nice", user.backend.collection("stories")[0].asJsonObject["comments"].asJsonArray[1].asJsonObject["comment"].asString)
    }

    @Test
    fun listLinkCarriesTheWholeImageUrl() {
        // The query string with & is part of the check: the argument must arrive as the complete
        // URL.
        val url = "https://img.example/a.png?w=1&h=2"
        val screen = user.openInTheApp<DravoTiaFragment>(DeepLink.DravoTiaList(imageUrl = url, listType = "NOTES", requestMongoId = "m1",
            applicationUuid = "u1", allowStoryCreation = true, hideStories = false, storiesAlreadyPresent = false))
        assertEquals(url, DravoTiaFragmentArgs.fromBundle(screen.requireArguments()).imageUrl)
    }

    @Test
    fun publisherOpensWithItsVisibilityChoices() {
        val screen = user.openInTheApp<PublisherMessageComposerFragment>(DeepLink.PublisherFrag())
        // Passes as soon as the spinner has at least one entry.
        assertTrue(screen.bindingObject.spinner.adapter.count > 0)
    }

    @Test
    fun storyNamingAJobItsTextLacksStillShowsInTheFeed() {
        val stories = user.backend.collection("stories")
        // s3 carries the latest date, 30, and names a job, Baker, that its text does not mention.
        val story = JsonParser.parseString(story("s3", 30, extra = """, "entities": [{"type": "job", "label": "Baker", "hash": "j1", "range": []}]"""))
        stories.add(story)
        try {
            val (_, feed) = user.openTheFeed()
            assertTrue("Story s3" in texts(awaitMain { feed.findViewHolderForAdapterPosition(0) }.itemView))
        } finally {
            // The finally block runs even if an assertion fails, so the shared backend goes back
            // to two stories.
            stories.remove(story)
        }
    }
}
