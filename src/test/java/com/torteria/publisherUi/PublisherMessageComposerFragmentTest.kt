/*
 * Opens PublisherMessageComposerFragment through DeepLink.PublisherFrag, logged in as user e1,
 * with one employee e2 in the backend. The test types "Hi @Teo" into the contacts field, taps the
 * suggestion, types more and publishes from the toolbar action. It then waits for the story in the
 * backend and checks that the feed's first row shows the mention replaced by the employee's full
 * name. The backend is shared by the class's tests: started once in @BeforeClass and stopped once
 * in @AfterClass.
 */
package com.torteria.publisherUi

import app.deeplink.DeepLink
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.showTheWindowOf
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.tapSuggestion
import com.torteria.hiring.ui.dashboard.texts
import com.torteria.hiring.ui.dashboard.toolbarIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The publisher opened by its link: a person typed after @ is offered, picked and named in the story posted, as the feed shows it. */
@RunWith(RobolectricTestRunner::class)
class PublisherMessageComposerFragmentTest {

    companion object {
        private lateinit var user: StandInUser

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The first argument seeds the backend with the employee that "@Teo" should match; the
            // second is the login the app uses.
            user = StandInUser("""{"employees": [{"id": "e2", "first_name": "Teodor", "last_name": "Lind", "email": "teo@example.com"}]}""",
                """{"login": "anna", "password": "pw", "id": "e1"}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    @Test
    fun aPickedMentionReachesThePostedStory() {
        val screen = user.openInTheApp<PublisherMessageComposerFragment>(DeepLink.PublisherFrag())
        showTheWindowOf(screen.requireView())
        val contacts = screen.bindingObject.contacts
        contacts.append("Hi @Teo")
        // Picking the suggestion turns the typed "@Teo" into a mention token, so the posted text
        // names the whole person.
        tapSuggestion(contacts)
        contacts.append("thanks")
        // The publish item shows a custom action view; the click goes to that view rather than
        // through the menu item.
        toolbarIn(screen.requireActivity().window.decorView)!!.menu.findItem(PublisherViewIds.action_publish).actionView!!.performClick()

        // The lambda stays null until the backend holds a story, and the first one is taken.
        val story = awaitMain { user.backend.collection("stories").firstOrNull()?.asJsonObject }
        assertEquals("DIRECT", story["publisher"].asJsonObject["visibility"].asString)
        val (_, feed) = user.openTheFeed()
        awaitMain { feed.adapter?.itemCount?.takeIf { it > 0 } }
        feed.measure(0, 0)
        // Laying out 3000 px tall gives row 0 a view holder, so
        // findViewHolderForAdapterPosition(0) is not null.
        feed.layout(0, 0, 1000, 3000)
        val shown = texts(feed.findViewHolderForAdapterPosition(0)!!.itemView)
        // The collected texts serve as the failure message, so a mismatch shows what the row held.
        assertTrue(shown.toString(), "Hi Teodor Lind thanks" in shown) // the mention by name, in the activity feed
    }
}
