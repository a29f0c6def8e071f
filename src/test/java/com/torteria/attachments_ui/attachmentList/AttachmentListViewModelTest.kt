/*
 * Checks how AttachmentListViewModel handles each of the fixture's three attachments of app1 when
 * opened. a1, which is given a completed download record first, yields OpenFile with its stored
 * URI. a2, with no record, yields DownloadRequired. a3, with a malware scan status, changes the
 * state to ScanStatusChanged and sends no event. Events are collected from eventsFlow before
 * anything is opened.
 */
package com.torteria.attachments_ui.attachmentList

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.attachmentsDomain.model.AttachmentDownloadInfo
import com.torteria.attachmentsDomain.model.ScanningStatus
import com.torteria.attachments_ui.AttachmentsStandIn
import com.torteria.hiring.ui.dashboard.idleMainUntil
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The attachments of an application: a downloaded one opens, another must be downloaded, one with malware only tells its scan. */
@RunWith(RobolectricTestRunner::class)
class AttachmentListViewModelTest {
    /**
     * A new fixture is made for each test instance and stopped in tearDown.
     */
    private val standIn = AttachmentsStandIn()

    /** The user signs in to the app's own session, which the attachments read. */
    @Before
    fun signIn() {
        standIn.user.signInTheApp()
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun opensDownloadsOrTellsTheScan() {
        runBlocking {
            // The completed download for a1 is stored before the view model exists, so its first
            // load sees a1 as downloaded.
            standIn.infos.insertAttachmentInfo(AttachmentDownloadInfo("a1", "file:///a1.pdf"))
            standIn.infos.updateDownloadState("a1", 100, true, 1)
        }
        val viewModel = AttachmentListViewModel(SavedStateHandle(mapOf("applicationUuid" to "app1")), standIn.infos, standIn.attachments)
        val events = mutableListOf<AttachmentListEvent>()
        viewModel.viewModelScope.launch { viewModel.eventsFlow.collect { events += it } }
        // Waits until all three attachments are paired with their download flag.
        assertTrue(idleMainUntil { (viewModel.attachments.value as? AttachmentListState.AttachmentsData)?.attachmentWithDownloadedInformation?.size == 3 })
        val list = (viewModel.attachments.value as AttachmentListState.AttachmentsData).attachmentWithDownloadedInformation
        // Sorted by id so the flags line up with a1, a2 and a3: only a1 counts as downloaded.
        assertEquals(listOf(true, false, false), list.sortedBy { it.first.id }.map { it.second })

        // Opens the attachments in id order: a1, then a2, then a3.
        list.sortedBy { it.first.id }.forEach { viewModel.openAttachment(it.first) }
        // Two events, not three: a3 changes the state instead of emitting an event.
        assertTrue(idleMainUntil { events.size == 2 && viewModel.attachments.value is AttachmentListState.ScanStatusChanged })
        assertEquals("file:///a1.pdf", events.filterIsInstance<AttachmentListEvent.OpenFile>().single().filePathUri.toString())
        assertEquals("a2", events.filterIsInstance<AttachmentListEvent.DownloadRequired>().single().attachment.id)
        assertEquals(ScanningStatus.MALWARE_DETECTED, (viewModel.attachments.value as AttachmentListState.ScanStatusChanged).scanningStatus)
    }
}
