/*
 * Builds MessageListViewModel from a SavedStateHandle of screen flags and the repository of a
 * fresh CommunicationStandIn, then calls refresh and waits on uiState. The
 * pendingRejectionMessageAvailable flag decides whether the pending rejection is loaded besides
 * the thread.
 */
package com.torteria.communicationUi.list

import androidx.lifecycle.SavedStateHandle
import com.torteria.communicationUi.CommunicationStandIn
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.hiring.ui.dashboard.idleMainUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The e-mail thread of an application with its pending rejection card, which the user cancels. */
@RunWith(RobolectricTestRunner::class)
class MessageListViewModelTest {
    private val standIn = CommunicationStandIn()

    @After
    fun tearDown() = standIn.stop()

    /**
     * Only the pending flag varies; the composer and cancel flags are true in every test.
     */
    private fun viewModel(pending: Boolean) = MessageListViewModel(
        SavedStateHandle(mapOf("applicationId" to "app1", "candidateName" to "Bo", "jobId" to "j1",
            "pendingRejectionMessageAvailable" to pending, "showMessageComposer" to true, "canCancelPendingRejectionMessage" to true)),
        standIn.repository,
    )

    @Test
    fun listsTheThreadAndCancelsThePendingRejection() {
        val viewModel = viewModel(pending = true)
        viewModel.refresh()
        // The next line dereferences candidateMessages, so the test relies on the thread having
        // loaded by the time the pending card appears.
        assertTrue(idleMainUntil { viewModel.uiState.value.pendingMessageUiState != null })
        assertEquals(listOf("Hello"), viewModel.uiState.value.candidateMessages!!.messages.map { it.subject })
        assertEquals("Sorry", viewModel.uiState.value.pendingMessageUiState!!.pendingMessage!!.subject)

        viewModel.cancelPendingRejectionMessage()
        // Both waits must hold: the backend's pendingRejections must empty and the card must leave
        // the state. The && skips the second wait if the first fails.
        assertTrue(idleMainUntil { standIn.user.backend.collection("pendingRejections").isEmpty }
            && idleMainUntil { viewModel.uiState.value.pendingMessageUiState == null })
        // The thread still counts app1's single message after the cancel.
        assertEquals(1, viewModel.uiState.value.candidateMessages!!.totalCount)
    }

    @Test
    fun withoutAPendingRejectionOnlyTheThreadLoads() {
        val viewModel = viewModel(pending = false)
        viewModel.refresh()
        assertTrue(idleMainUntil { viewModel.uiState.value.candidateMessages != null })
        // With the flag false, no pending card is produced even though the backend holds one for
        // app1.
        assertEquals(null, viewModel.uiState.value.pendingMessageUiState)
    }

    @Test
    fun theSpinnerStopsOnceTheThreadHasLoaded() {
        val viewModel = viewModel(pending = true)
        viewModel.refresh()
        assertTrue(idleMainUntil { viewModel.uiState.value.pendingMessageUiState != null })
        // Once the card and the thread have loaded, the loading state is back to IDLE.
        assertEquals(SRLoadingState.IDLE, viewModel.loadingStateFlow.value)
    }
}
