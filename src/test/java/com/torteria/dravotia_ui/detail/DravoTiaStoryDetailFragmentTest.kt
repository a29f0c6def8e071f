/*
 * Signs in, launches the app, posts a note from the publisher screen and waits until the backend
 * holds it. It then opens the note from the feed, waits for the delete item in the toolbar menu,
 * clicks it, and waits until the backend's story collection is empty. Each step looks the current
 * screen up with shownIn, and each asynchronous step waits with awaitMain or idleMainUntil before
 * acting.
 */
package com.torteria.dravotia_ui.detail

import app.deeplink.DeepLink
import app.dravotia.res.ViewIds
import com.torteria.hiring.ui.dashboard.DashboardFragment
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.idleMainUntil
import com.torteria.hiring.ui.dashboard.launchTheApp
import com.torteria.hiring.ui.dashboard.shownIn
import com.torteria.hiring.ui.dashboard.theFeedIn
import com.torteria.hiring.ui.dashboard.toolbarIn
import com.torteria.navigation.navigateToDeepLink
import com.torteria.publisherUi.PublisherMessageComposerFragment
import com.torteria.publisherUi.PublisherViewIds
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A note the user posts from the publisher is the user's own story: its detail offers to delete it, and the deletion reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaStoryDetailFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        /** The user as the app knows it: id u1, externalId ext-1 (its ping). */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only the user is passed, and the test expects the story collection to be empty,
            // holding exactly one item after publishing.
            user = StandInUser(user = """{"login": "anna", "password": "pw", "id": "u1", "name": "Anna Lee", "ping": {"user": {"externalId": "ext-1"}}}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun theAuthorDeletesTheNotePostedFromThePublisher() {
        user.signInTheApp()
        // launchTheApp is called after signInTheApp, and the first screen shown is expected to be
        // the dashboard.
        val main = launchTheApp()
        shownIn<DashboardFragment>(main)
        main.navController.navigateToDeepLink(DeepLink.PublisherFrag())
        val publisher = shownIn<PublisherMessageComposerFragment>(main)
        publisher.bindingObject.contacts.setText("Proofing room ready")
        // Waits until the publish item's action view exists, then clicks the view itself rather
        // than the menu item.
        awaitMain { toolbarIn(publisher.requireActivity().window.decorView)?.menu?.findItem(PublisherViewIds.action_publish)?.actionView }.performClick()
        // The note counts as published only once the backend holds exactly one story.
        assertTrue(idleMainUntil { user.backend.collection("stories").size() == 1 })

        val feed = theFeedIn(main)
        // The feed's first row is the note just posted, since it is the only story.
        awaitMain { feed.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        shownIn<DravoTiaStoryDetailFragment>(main)

        // Waits until the delete item is in the menu, because clicking an item that is not there
        // yet would not delete anything.
        awaitMain { toolbarIn(main.requireActivity().window.decorView)?.menu?.findItem(ViewIds.delete_thread) }
        shadowOf(main.requireActivity()).clickMenuItem(ViewIds.delete_thread)
        // An empty collection shows the click led to a delete request that the backend carried
        // out.
        assertTrue(idleMainUntil { user.backend.collection("stories").isEmpty })
    }
}
