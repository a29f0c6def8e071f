/*
 * Exercises MessageComposeActivity and its MessageComposerFragment end to end. The first test
 * opens the composer through the static start, picks a template from the toolbar menu and sends.
 * The second reaches the composer by deep link and sends during an outage. One backend serves the
 * whole class, so each test's expectations about the messages collection assume the other test
 * added nothing to it.
 */
package com.torteria.communicationUi.composer

import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.DeepLink
import com.torteria.communicationUi.CommunicationStandIn
import com.torteria.communicationUi.CommunicationViewIds
import com.torteria.communicationUi.R
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.hiring.ui.dashboard.findFragment
import com.torteria.hiring.ui.dashboard.toolbarIn
import com.torteria.hiring.ui.dashboard.idleMainUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.templates.TemplatePickerDialog

/** The composer, opened as the interview screen opens it: a template picked from the menu fills the e-mail, which is sent to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageComposeActivityTest {
    companion object {
        /**
         * Assigned once in startBackend before any test runs, and stopped after the last.
         */
        private lateinit var standIn: CommunicationStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            standIn = CommunicationStandIn()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = standIn.stop()
    }

    @Test
    fun sendsAnEmailMadeFromATemplate() {
        standIn.user.signInTheApp()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MessageComposeActivity.start(host, "app1", "Bo Berg", "j1") // as InterviewActivity.onMessageClicked
        val activity = Robolectric.buildActivity(MessageComposeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var composer: MessageComposerFragment? = null
        // The fragment is added asynchronously, so the lookup is repeated inside the condition and
        // the last found reference is kept for later steps.
        assertTrue(idleMainUntil { composer = findFragment(activity.supportFragmentManager); composer?.isResumed == true })
        // The To field shows the candidate name passed to start.
        assertEquals("Bo Berg", composer!!.bindingObject.messageFormTo.editText.text.toString())

        val menu = toolbarIn(activity.window.decorView)!!.menu
        // The template action is clicked only after its action view reports enabled.
        assertTrue(idleMainUntil { menu.findItem(R.id.item_message_template)?.actionView?.isEnabled == true })
        menu.findItem(R.id.item_message_template).actionView!!.performClick()
        var picker: TemplatePickerDialog? = null
        assertTrue(idleMainUntil { picker = findFragment(activity.supportFragmentManager); picker?.dialog?.isShowing == true })
        val list = picker!!.requireDialog().findViewById<ListView>(CommunicationViewIds.dialog_list)
        // Row 0 is the first template the picker lists. The subject then becomes Interview, the
        // subject of the seeded normal-message template.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        assertTrue(idleMainUntil { composer!!.bindingObject.messageFormSubject.editText.text.toString() == "Interview" })

        menu.findItem(R.id.action_confirm).actionView!!.performClick()
        // Two messages were seeded, so a third entry is the one just sent, read at index 2.
        assertTrue(idleMainUntil { standIn.user.backend.collection("messages").size() == 3 })
        val sent = standIn.user.backend.collection("messages")[2].asJsonObject
        assertEquals(listOf("app1", "Interview", "Come by"), listOf(sent["applicationId"].asString, sent["subject"].asString, sent["content"].asString))
    }

    @Test
    fun aFailedSendKeepsTheComposerWithTheTypedEmail() {
        // This test reaches the composer through a Message2 deep link rather than start, so both
        // ways of opening it are covered.
        val composer = standIn.user.openInTheApp<MessageComposerFragment>(DeepLink.Message2("app1", "j1", "Bo Berg")) // as the candidate screen
        composer.bindingObject.messageFormSubject.editText.setText("Interview")
        composer.bindingObject.messageFormMessage.editText.setText("Come by")
        // The confirm action is looked up before the outage is switched on, so only the send
        // itself meets the failure.
        val send = awaitMain { toolbarIn(composer.requireActivity().window.decorView)?.menu?.findItem(R.id.action_confirm)?.actionView }
        standIn.user.backend.setOutage(true)
        try {
            send.performClick()
            // After the error toast, the main looper is drained once more, so any follow-up work
            // from the failure has run before the checks below.
            assertTrue(idleMainUntil { ShadowToast.getTextOfLatestToast() == composer.getString(R.string.message_sending_error) })
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Resetting the outage in finally keeps the shared backend usable for the other test
            // even when an assertion fails.
            standIn.user.backend.setOutage(false)
        }
        assertTrue(composer.isResumed)
        assertEquals("Interview" to "Come by", composer.bindingObject.messageFormSubject.editText.text.toString() to composer.bindingObject.messageFormMessage.editText.text.toString())
    }
}
