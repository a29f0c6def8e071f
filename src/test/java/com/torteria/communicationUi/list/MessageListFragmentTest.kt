/*
 * Opens MessageListFragment and AttachmentListFragment through DeepLink values with openInTheApp,
 * against a CommunicationStandIn created once for the class. Results are read with awaitMain,
 * whose blocks yield null until the data is there, which is why they end in takeIf or firstOrNull.
 */
package com.torteria.communicationUi.list

import android.text.Spanned
import android.text.style.URLSpan
import androidx.recyclerview.widget.ConcatAdapter
import app.deeplink.DeepLink
import com.google.gson.JsonParser
import com.torteria.attachments_ui.AttachmentsStandIn
import com.torteria.attachments_ui.attachmentList.AttachmentListFragment
import com.torteria.communicationUi.CommunicationStandIn
import com.torteria.hiring.ui.dashboard.awaitMain
import messages2.MessageAdapter
import messages2.MessageViewHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A candidate's e-mail thread and attachment list, opened by the links the candidate screen follows in the app's navigation host. */
@RunWith(RobolectricTestRunner::class)
class MessageListFragmentTest {

    companion object {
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
    fun showsTheApplicationsMessages() {
        val screen = standIn.user.openInTheApp<MessageListFragment>(DeepLink.Messages("app1", "Bo", "j1", true, true, true))
        // The recycler view's adapter is a ConcatAdapter. Exactly one MessageAdapter must be among
        // its parts, since single throws otherwise.
        val messages = (screen.bindingObject.recyclerView.adapter as ConcatAdapter).adapters.filterIsInstance<MessageAdapter>().single()
        // Only Hello shows, because the other seeded message belongs to app2.
        assertEquals(listOf("Hello"), awaitMain { messages.currentList.map { it.subject }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun keepsTheMessagesHtmlLinksBesideItsBareAddresses() {
        // Adding a message for app3 to the shared backend gives this test its own thread and
        // leaves app1's data as the other tests expect it.
        standIn.user.backend.collection("messages").add(JsonParser.parseString(
            """{"id": "m3", "applicationId": "app3", "subject": "Links", "type": "NORMAL_MESSAGE", "date": 3,
                "content": "<a href='https://jobs.example/apply'>Apply here</a> or write to hr@jobs.example"}"""))
        val screen = standIn.user.openInTheApp<MessageListFragment>(DeepLink.Messages("app3", "Bo", "j1", false, true, false))
        val list = screen.bindingObject.recyclerView
        // The holder is searched among attached children, so it exists only once the list has laid
        // out; holders of other adapters are skipped.
        val holder = awaitMain { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<MessageViewHolder>().firstOrNull() }
        val text = holder.contentTextView.text as Spanned
        // Sorting makes the check independent of span order. Both the anchor's href and a mailto
        // span made from the bare address must be present.
        assertEquals(listOf("https://jobs.example/apply", "mailto:hr@jobs.example"), text.getSpans(0, text.length, URLSpan::class.java).map { it.url }.sorted())
    }

    @Test
    fun showsTheApplicationsAttachments() {
        // This backend is stopped in finally, and useAsBackend is called on the shared user so the
        // class's other tests reach the message backend again.
        val attachments = AttachmentsStandIn()
        try {
            val screen = attachments.user.openInTheApp<AttachmentListFragment>(DeepLink.AttachmentList("app1"))
            // app1 must show three attachments. A count of zero is turned into null so the wait
            // goes on.
            assertEquals(3, awaitMain { screen.bindingObject.recyclerView.adapter?.itemCount?.takeIf { it > 0 } })
        } finally {
            attachments.stop()
            standIn.user.backend.useAsBackend()
        }
    }
}
