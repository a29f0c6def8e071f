/*
 * Tests CandidateScreenViewModel over a LoggedInPeople store seeded with APPLICATIONS, which holds
 * two applications, a1 and a2, of candidate c1. Each application lists both job applications,
 * three hiring states with NEW selected, and three navigate actions, one of them hidden. It also
 * carries a resume that a malware scan has blocked. viewModel() builds the view model with its
 * real use cases and repositories, records every sharedEvents emission in events and keeps each
 * instance so close() can cancel it. details waits on candidateStateFlow until a given application
 * has a given selected step. The companion's JSON builders also supply the seeds for the pager and
 * fragment tests.
 */
package com.torteria.people_ui.details.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.attachments.repository.AttachmentDownloadInfoRepositoryImpl
import com.torteria.attachments.repository.AttachmentRepositoryImpl
import com.torteria.attachmentsDomain.model.ScanningStatus
import com.torteria.attachmentsDomain.usecase.GetApplicationResumeAttachmentUseCase
import com.torteria.peopleDomain.model.hiring.details.NavigateActionId
import com.torteria.peopleDomain.usecase.SwitchHiringStepUseCase
import com.torteria.people_ui.LoggedInPeople
import com.torteria.hiring.ui.dashboard.awaitMain
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The candidate page of the pager: an application of the stand-in, its hiring step, the candidate's other application, the resume. */
@RunWith(RobolectricTestRunner::class)
class CandidateScreenViewModelTest {

    private val people = LoggedInPeople(APPLICATIONS)
    /**
     * Collects the events of every view model created in a test, in the order they arrive.
     */
    private val events = mutableListOf<DetailsScreenState>()

    private val viewModels = mutableListOf<CandidateScreenViewModel>()

    /** The view models' loads end before their store closes. */
    @After
    fun close() {
        viewModels.forEach { it.viewModelScope.cancel() }
        people.close()
    }

    /**
     * When loadedBefore is true, a1's details are first fetched into the store by collecting the
     * whole flow. candidateUuid defaults to c1.
     */
    private fun viewModel(applicationUuid: String?, candidateUuid: String? = "c1", loadedBefore: Boolean = true): CandidateScreenViewModel {
        // the pager opens on a candidate the app has already loaded
        if (loadedBefore) runBlocking { people.people.observeApplicationDetails("a1", true).toList() }
        val args = mapOf("name" to "Ann Lee", "candidateUuid" to candidateUuid, "job_application_uuid" to applicationUuid)
        return CandidateScreenViewModel(
            SavedStateHandle(args), people.people,
            GetApplicationResumeAttachmentUseCase(AttachmentRepositoryImpl(people.db.scorecardDao(), people.session)),
            SwitchHiringStepUseCase(people.people),
            AttachmentDownloadInfoRepositoryImpl(people.db.pipelineDao(), people.session),
        ).also { vm -> viewModels += vm; vm.viewModelScope.launch { vm.sharedEvents.collect { events += it } } }
    }

    /**
     * Returns the details once the selected application has the given uuid and exactly one
     * selected step with the given key; single throws if no step or more than one is selected.
     */
    private fun details(viewModel: CandidateScreenViewModel, applicationUuid: String = "a1", step: String = "NEW") = awaitMain {
        (viewModel.candidateStateFlow.value as? CandidateDetailsState.CandidateDetails)?.takeIf { d ->
            d.selectedApplication.uuid == applicationUuid && d.selectedApplication.alteLio.single { it.isSelected }.stateKey == step
        }
    }

    @Test
    fun showsTheApplicationWithItsVisibleEntriesInOrder() {
        val details = details(viewModel("a1"))
        assertEquals("Ann Lee", details.candidate.displayName)
        // Emails is dropped because it is not visible, and the rest follow their position: notes
        // (1) comes before attachments (2).
        assertEquals(listOf(NavigateActionId.NAVIGATE_NOTES, NavigateActionId.NAVIGATE_ATTACHMENTS), details.navigateActions.map { it.actionId })
        // hasResume is true because of the RESUME attachment, even though that file cannot be
        // downloaded.
        assertTrue(details.hasResume)
    }

    @Test
    fun changingTheHiringStepShowsTheNewStep() {
        val viewModel = viewModel("a1")
        details(viewModel)
        viewModel.navigateToHiringStateSwitcher()
        // navigateToHiringStateSwitcher emits an AlteLioState whose current step is the selected
        // one.
        val switcher = awaitMain { events.filterIsInstance<DetailsScreenState.AlteLioState>().firstOrNull() }
        assertEquals("NEW", switcher.currentStep?.stateKey)

        viewModel.switchHiringStep(switcher.alteLio.single { it.stateKey == "INTERVIEW" })
        details(viewModel, step = "INTERVIEW")
        // The change reaches the backend, where the first stored application's hiringState is now
        // INTERVIEW.
        assertEquals("INTERVIEW", people.backend.collection("applications")[0].asJsonObject.get("hiringState").asString)
    }

    @Test
    fun switchesToTheCandidatesOtherApplication() {
        val viewModel = viewModel("a1")
        details(viewModel)
        viewModel.navigateToApplicationSwitcher()
        val switcher = awaitMain { events.filterIsInstance<DetailsScreenState.ApplicationsState2>().firstOrNull() }
        // Both job applications of c1 are offered.
        assertEquals(setOf("a1", "a2"), switcher.applications.map { it.uuid }.toSet())

        viewModel.switchApplication(switcher.applications.single { it.uuid == "a2" })
        // a2's job title is Cook.
        assertEquals("Cook", details(viewModel, "a2").selectedApplication.displayName)
    }

    @Test
    fun anApplicationTheServerDoesNotKnowFallsBackToTheCandidate() {
        // Given the unknown uuid "gone" with nothing loaded beforehand, the view model settles on
        // a1 of candidate c1.
        assertEquals("a1", details(viewModel("gone", loadedBefore = false)).selectedApplication.uuid)
    }

    @Test
    fun aResumeThatCannotBeDownloadedOnlyTellsWhy() {
        val viewModel = viewModel("a1")
        details(viewModel)
        viewModel.openResume()
        // openResume emits a ScanningState carrying the scan status instead of starting a
        // download, because canDownload is false.
        assertEquals(ScanningStatus.MALWARE_DETECTED, awaitMain { events.filterIsInstance<DetailsScreenState.ScanningState>().firstOrNull() }.scanningStatus)
    }

    companion object {
        /**
         * The state's label and key are the same string.
         */
        private fun state(key: String, selected: Boolean) =
            """{"hiringStateLabel": "$key", "hiringStateKey": "$key", "children": [], "required": false, "isEnabled": true, "isSelected": $selected}"""

        /**
         * The action's label is the same string as its id.
         */
        private fun action(id: String, visible: Boolean, position: Int) =
            """{"actionId": "$id", "actionLabel": "$id", "count": 0, "shouldShowCount": false, "enabled": true, "visible": $visible, "position": $position}"""

        /**
         * Ids are derived from the uuid; for example, jobApplication("a2", "Cook") gives
         * jobExternalId "j-a2" and legacy id "m-a2".
         */
        private fun jobApplication(uuid: String, job: String) =
            """{"uuid": "$uuid", "jobTitle": "$job", "jobExternalId": "j-$uuid", "legacy_jobApplicationMongoId": "m-$uuid",
                "jobTitleDisplayLabel": "$job", "refId": "r1", "hiringStatus": {"statusLabel": "New", "statusKeyForImage": "NEW"},
                "hiringStatusDisplayLabel": "New", "rating": 4, "reviewCount": 0, "cardsDown": false, "pendingRejectionMessage": false,
                "canCancelPendingRejectionMessage": false, "attachments": [], "activityLabel": ""}"""

        /**
         * By default the record lists both a1 and a2 as job applications of c1. Its single
         * attachment is a RESUME with scanningStatus MALWARE_DETECTED and canDownload false, and
         * its navigateActions are listed in position order 2, 0, 1.
         */
        private fun application(uuid: String, candidate: String = "c1",
                                jobApplications: String = "${jobApplication("a1", "Baker")}, ${jobApplication("a2", "Cook")}") =
            """{"id": "$uuid", "candidateUuid": "$candidate", "selectedJobApplicationId": "$uuid",
            "profile": {"uuid": "$candidate", "firstName": "Ann", "lastName": "Lee", "displayName": "Ann Lee", "avatar": {},
                "hasAnyInternalApplication": false, "employmentHistory": [], "educationHistory": []},
            "badges": [], "actions": [], "approvalActions": [], "labels": [],
            "attachments": [{"id": "f-$uuid", "attachmentType": "RESUME", "originalName": "cv.pdf", "contentType": "application/pdf",
                "scanningStatus": "MALWARE_DETECTED", "resourceUrl": "/files/f-$uuid", "displayTypeName": "Resume", "canDownload": false}],
            "navigateActions": [${action("NAVIGATE_ATTACHMENTS", true, 2)}, ${action("NAVIGATE_EMAILS", false, 0)}, ${action("NAVIGATE_NOTES", true, 1)}],
            "alteLio": [${state("NEW", true)}, ${state("INTERVIEW", false)}, ${state("HIRED", false)}],
            "jobApplications": [$jobApplications]}"""

        /**
         * Two records of the same candidate, c1, each selecting its own job application.
         */
        val APPLICATIONS = """{"applications": [${application("a1")}, ${application("a2")}]}"""

        /** a1 and a2 each of its own candidate (c1, c2): pages loading at once keep apart, as a candidate's details hold one selected application. */
        val APPLICATIONS_APART = """{"applications": [${application("a1", "c1", jobApplication("a1", "Baker"))}, ${application("a2", "c2", jobApplication("a2", "Cook"))}]}"""
    }
}
