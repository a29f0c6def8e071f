/*
 * Tests ScreeningQuestionViewModel against a LoggedInPeople seeded with the APPLICATION JSON.
 * viewModel() first has people.people load application a1, then builds the view model from route
 * arguments in a SavedStateHandle and two use cases over the same people. It also starts
 * collecting the view model's events into the shared events list. Tests wait with awaitMain for a
 * UI state or an event, then read the backend's "applications" collection to see what a
 * hiring-state change wrote.
 */
package com.torteria.people_ui.details.screeningquestions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import candidate.domain.ScreeningQuestionAndAnswerData
import com.google.gson.JsonParser
import result.ApiResult
import com.torteria.people_ui.LoggedInPeople
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.peopleDomain.usecase.ApplicationStateUseCase
import com.torteria.peopleDomain.usecase.SwitchHiringStepUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An application opened from the candidate screen: its screening answers, and moving it to another hiring state. */
@RunWith(RobolectricTestRunner::class)
class ScreeningQuestionViewModelTest {

    private val people = LoggedInPeople(APPLICATION)
    /**
     * Filled by the collector started in viewModel(); tests filter it by type, so events of other
     * kinds do not disturb their checks.
     */
    private val events = mutableListOf<ScreeningQuestionsState>()

    @After
    fun close() = people.close()

    private fun viewModel(): ScreeningQuestionViewModel {
        // the candidate screen has loaded the application
        runBlocking { people.people.observeApplicationDetails("a1", true).toList() }
        // The values match APPLICATION's ids (a1, m1, j1); the reject test expects j1 and m1 back
        // unchanged.
        val args = mapOf("applicationUuid" to "a1", "applicationMongoId" to "m1", "jobExternalId" to "j1", "displayName" to "Ann Lee")
        // The collector runs in viewModelScope, so it lives as long as the view model and needs no
        // cancelling.
        return ScreeningQuestionViewModel(SavedStateHandle(args), ApplicationStateUseCase(people.people), SwitchHiringStepUseCase(people.people))
            .also { vm -> vm.viewModelScope.launch { vm.getEvents.collect { events += it } } }
    }

    @Test
    fun showsTheAnswers() {
        val viewModel = viewModel()
        // The lambda yields null until the state is Ready with non-empty data, which is what
        // awaitMain waits on.
        val ready = awaitMain { (viewModel.loadingState.value as? ScreeningQuestionsUiState.Ready)?.takeIf { it.data.isNotEmpty() } }
        assertEquals(listOf("Drives?" to "Yes"), ready.data.map { it.label to it.answer })
    }

    @Test
    fun eachApplicationKeepsItsOwnAnswers() = runBlocking {
        // The replacements hit every quoted "a1" (id, selectedJobApplicationId, job application
        // uuid) and "c1", giving a second application a2 for candidate c2 whose question reads
        // "Bakes?" instead of "Drives?".
        val second = APPLICATION.replace("\"a1\"", "\"a2\"").replace("\"c1\"", "\"c2\"").replace("Drives?", "Bakes?")
        // Adds only the first element of the applications array, next to a1, to the backend's
        // collection.
        people.backend.collection("applications").add(JsonParser.parseString(second).asJsonObject["applications"].asJsonArray[0])
        for (id in listOf("a1", "a2")) people.people.observeApplicationDetails(id, true).toList()
        // Loads a2's answers after a1's, so the check below fails if a2's "Bakes?" answer has
        // overwritten what is stored for a1.
        for (id in listOf("a1", "a2")) people.people.observeScreeningQuestionAnswers(id, false).toList()

        // the answers stored for a1, as they show before the network answers
        val stored = people.people.observeScreeningQuestionAnswers("a1", true).first() as ApiResult.Success<ScreeningQuestionAndAnswerData>
        assertEquals(listOf("Drives?" to "Yes"), stored.data.data.map { it.label to it.answer })
    }

    @Test
    fun hiringAsksForTheDateFirst() {
        val viewModel = viewModel()
        // Waits for Ready so the application is loaded before the step switcher is asked for.
        awaitMain { viewModel.loadingState.value as? ScreeningQuestionsUiState.Ready }
        viewModel.navigateToHiringStateChanger()
        // NEW is the state with isSelected true in APPLICATION, and HIRED is the other entry of
        // alteLio.
        val loaded = awaitMain { events.filterIsInstance<ScreeningQuestionsState.Loaded>().firstOrNull() }
        assertEquals("NEW", loaded.selectedStep?.stateKey)
        val hired = loaded.alteLio.single { it.stateKey == "HIRED" }

        // Without a date, switching to HIRED only emits StepSelected; the backend application must
        // still have no hiringState afterwards.
        viewModel.switchHiringStep(hired)
        awaitMain { events.filterIsInstance<ScreeningQuestionsState.StepSelected>().firstOrNull() }
        val application = people.backend.collection("applications")[0].asJsonObject
        assertFalse(application.has("hiringState"))

        // With a date (5L) the switch goes through, and the backend must get both hiringState
        // HIRED and hiringDate.
        viewModel.switchHiringStep(hired, 5L)
        // The lambda rereads the JsonObject fetched above, so it returns non-null only once that
        // object holds both the date and state HIRED.
        awaitMain { application.get("hiringDate")?.asLong?.takeIf { application.get("hiringState").asString == "HIRED" } }
    }

    @Test
    fun rejectingOpensWithTheApplicationsIds() {
        viewModel().navigateToRejectCandidate()
        // The ids come from the route arguments "j1" and "m1", not from the loaded application.
        val reject = awaitMain { events.filterIsInstance<ScreeningQuestionsState.Navigation.ToRejectCandidate>().firstOrNull() }
        assertEquals(listOf("j1", "m1"), listOf(reject.jobExternalId, reject.applicationMongoId))
    }

    companion object {
        /**
         * Builds one hiring state whose label and key are both key, not required, enabled, with no
         * children.
         */
        private fun state(key: String, selected: Boolean) =
            """{"hiringStateLabel": "$key", "hiringStateKey": "$key", "children": [], "required": false, "isEnabled": true, "isSelected": $selected}"""

        /**
         * One application a1 for candidate c1, with one job application (j1, m1), the states NEW
         * (selected) and HIRED, and one screening answer "Drives?" with "Yes".
         */
        val APPLICATION = """{"applications": [{"id": "a1", "candidateUuid": "c1", "selectedJobApplicationId": "a1",
            "profile": {"uuid": "c1", "firstName": "Ann", "lastName": "Lee", "displayName": "Ann Lee", "avatar": {},
                "hasAnyInternalApplication": false, "employmentHistory": [], "educationHistory": []},
            "badges": [], "attachments": [], "navigateActions": [], "actions": [], "approvalActions": [], "labels": [],
            "alteLio": [${state("NEW", true)}, ${state("HIRED", false)}],
            "jobApplications": [{"uuid": "a1", "jobTitle": "Baker", "jobExternalId": "j1", "legacy_jobApplicationMongoId": "m1",
                "jobTitleDisplayLabel": "Baker", "refId": "r1", "hiringStatus": {"statusLabel": "New", "statusKeyForImage": "NEW"},
                "hiringStatusDisplayLabel": "New", "rating": 4, "reviewCount": 0, "cardsDown": false, "pendingRejectionMessage": false,
                "canCancelPendingRejectionMessage": false, "attachments": [], "activityLabel": ""}],
            "screeningQuestionAnswers": {"screeningQuestionAndAnswers": [{"label": "Drives?", "value": "Yes"}], "labels": []}}]}"""
    }
}
