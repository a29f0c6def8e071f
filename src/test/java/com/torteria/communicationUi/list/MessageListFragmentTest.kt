package com.torteria.communicationUi.list

import androidx.recyclerview.widget.ConcatAdapter
import app.deeplink.DeepLink
import com.torteria.attachments_ui.AttachmentsStandIn
import com.torteria.attachments_ui.attachmentList.AttachmentListFragment
import com.torteria.communicationUi.CommunicationStandIn
import com.torteria.hiring.ui.dashboard.awaitMain
import messages2.MessageAdapter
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
        val messages = (screen.bindingObject.recyclerView.adapter as ConcatAdapter).adapters.filterIsInstance<MessageAdapter>().single()
        assertEquals(listOf("Hello"), awaitMain { messages.currentList.map { it.subject }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun showsTheApplicationsAttachments() {
        val attachments = AttachmentsStandIn()
        try {
            val screen = attachments.user.openInTheApp<AttachmentListFragment>(DeepLink.AttachmentList("app1"))
            assertEquals(3, awaitMain { screen.bindingObject.recyclerView.adapter?.itemCount?.takeIf { it > 0 } })
        } finally {
            attachments.stop()
            standIn.user.backend.useAsBackend()
        }
    }
}
