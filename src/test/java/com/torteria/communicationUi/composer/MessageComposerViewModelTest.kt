/*
 * Drives MessageComposerViewModel directly. Its SavedStateHandle holds the arguments a screen
 * would pass, the session comes from AppClient, and the repository belongs to a fresh
 * CommunicationStandIn per test. Templates load without being asked after construction. The tests
 * then call useTemplate, setContent and sendMessage and read uiState and loadingStateFlow.
 */
package com.torteria.communicationUi.composer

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
import stubs.backend.AppClient

/** An e-mail written from a template and sent; an empty subject is flagged and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class MessageComposerViewModelTest {
    private val standIn = CommunicationStandIn()
    /**
     * A property initializer, so each test gets a new view model and a new backend.
     */
    private val viewModel = MessageComposerViewModel(
        SavedStateHandle(mapOf("applicationId" to "app1", "candidateName" to "Bo", "jobId" to "j1")),
        AppClient.session,
        standIn.repository,
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun sendsAnEmailMadeFromATemplate() {
        assertTrue(idleMainUntil { viewModel.uiState.value.templateList.templates.isNotEmpty() })
        // Only Invite is listed although two templates are seeded, so the rejection-type template
        // is left out.
        assertEquals(listOf("Invite"), viewModel.uiState.value.templateList.templates.map { it.name })

        viewModel.useTemplate(viewModel.uiState.value.templateList.templates[0])
        assertTrue(idleMainUntil { viewModel.uiState.value.messageValid })
        // sendMessage is called only after messageValid turns true, which follows from the subject
        // and content the template filled in.
        viewModel.sendMessage()
        assertTrue(idleMainUntil { standIn.user.backend.collection("messages").size() == 3 })
        val sent = standIn.user.backend.collection("messages")[2].asJsonObject
        assertEquals("Interview" to "Come by", sent["subject"].asString to sent["content"].asString)
    }

    @Test
    fun anEmptySubjectIsFlaggedAndNotSent() {
        viewModel.setContent("Hi")
        viewModel.sendMessage()
        assertTrue(idleMainUntil { viewModel.uiState.value.emptySubjectError })
        // Two means only the seeded messages: nothing was posted.
        assertEquals(2, standIn.user.backend.collection("messages").size())
    }

    @Test
    fun anEmptySubjectLeavesNoLoadingShown() {
        viewModel.setContent("Hi")
        viewModel.sendMessage()
        assertTrue(idleMainUntil { viewModel.uiState.value.emptySubjectError })
        // When validation stops the send, the loading state stays IDLE rather than being left in a
        // loading state.
        assertEquals(SRLoadingState.IDLE, viewModel.loadingStateFlow.value)
    }
}
