package com.torteria.attachments_ui.attachmentDownloader

import androidx.lifecycle.SavedStateHandle
import com.torteria.attachments_ui.AttachmentsStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A resume downloaded from the backend into the app's files, with its record completed; a second open finds it done. */
@RunWith(RobolectricTestRunner::class)
class AttachmentDownloadViewModelTest {
    private val standIn = AttachmentsStandIn()

    /** The user signs in to the app's own session, which the attachments read. */
    @Before
    fun signIn() {
        standIn.user.signInTheApp()
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * AttachmentsDataImpl fills two of the constructor's parameters; attachmentId a1 selects the
     * resume.
     */
    private fun viewModel() = AttachmentDownloadViewModel(
        standIn.data, standIn.infos, standIn.attachments, standIn.data, SavedStateHandle(mapOf("attachmentId" to "a1")))

    @Test
    fun downloadsTheFileOnce() {
        val viewModel = viewModel()
        // The fixture's idleUntil keeps the main looper running while the download thread works.
        assertTrue(standIn.idleUntil { viewModel.uiState.value is DownloadState.Finished })
        val info = runBlocking { standIn.infos.getAttachmentInfoById("a1") }!!
        assertTrue(info.isCompleted)
        assertEquals("%PDF-1.4 resume", File(android.net.Uri.parse(info.fileName).path!!).readText())

        val again = viewModel()
        // The second view model reads the completed record left by the first.
        assertTrue(standIn.idleUntil { again.uiState.value is DownloadState.Finished })
    }

    @Test
    fun aFileTheBackendLacksFailsAndLeavesNoRecord() {
        // Removes the only attachmentFiles entry, a1's, so the backend has no file to serve.
        standIn.user.backend.collection("attachmentFiles").remove(0)
        val viewModel = viewModel()
        assertTrue(standIn.idleUntil { viewModel.uiState.value is DownloadState.Failed })
        assertEquals(null, runBlocking { standIn.infos.getAttachmentInfoById("a1") })
    }
}
