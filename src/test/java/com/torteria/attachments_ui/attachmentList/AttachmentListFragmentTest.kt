package com.torteria.attachments_ui.attachmentList

import android.net.Uri
import app.deeplink.DeepLink
import attachment.AttachmentDomainModel
import com.torteria.attachments_ui.AttachmentsStandIn
import com.torteria.hiring.ui.dashboard.awaitMain
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A candidate's files, opened by their link in the signed-in app: a tapped PDF is downloaded from the stand-in in the app's own session. */
@RunWith(RobolectricTestRunner::class)
class AttachmentListFragmentTest {

    @Test
    fun aTappedPdfIsDownloaded() {
        val attachments = AttachmentsStandIn()
        try {
            val screen = attachments.user.openInTheApp<AttachmentListFragment>(DeepLink.AttachmentList("app1"))
            val list = screen.bindingObject.recyclerView
            // All three attachments must be bound before the row for a1 is picked.
            awaitMain { list.adapter?.itemCount?.takeIf { it == 3 } }
            list.measure(0, 0)
            // A manual layout pass binds the view holders, which the rows are then searched
            // through.
            list.layout(0, 0, 1000, 2000)
            (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.single { ((it.tag as Pair<*, *>).first as AttachmentDomainModel).id == "a1" }.performClick()
            // Only a completed record proves the download finished; an existing file alone would
            // not.
            assertTrue(attachments.idleUntil { runBlocking { attachments.infos.getAttachmentInfoById("a1") }?.isCompleted == true })
            assertEquals("%PDF-1.4 resume", File(Uri.parse(runBlocking { attachments.infos.getAttachmentInfoById("a1") }!!.fileName).path!!).readText())
        } finally {
            attachments.stop()
        }
    }
}
