/*
 * Defines the states and one-off user requests a details screen emits as a single hierarchy. The
 * states cover hiring steps, applications, scanning and attachments. The nested UserAction
 * subclasses carry the identifiers each destination or call needs. Only ToResumeViewer is a data
 * class, so every other type compares by identity.
 */
package com.torteria.people_ui.details.screen

import android.net.Uri
import candidate.domain.CandidateDomainModel
import com.torteria.attachmentsDomain.model.AttachmentType
import com.torteria.attachmentsDomain.model.ScanningStatus
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel
import com.torteria.peopleDomain.model.hiring.details.HiringStepState

sealed class DetailsScreenState {
    /**
     * currentStep is nullable, so consumers must handle a step list with no current step.
     */
    class AlteLioState(val alteLio: List<HiringStepState>, val currentStep: HiringStepState?, val labelMap: Map<String, String>) : DetailsScreenState()
    /**
     * selectedApplication is nullable and may be absent even when applications is non-empty.
     */
    class ApplicationsState2(val applications: List<ApplicationDomainModel>, val selectedApplication: ApplicationDomainModel?, val labelMap: Map<String, String>) : DetailsScreenState()
    class ScanningState(val scanningStatus: ScanningStatus) : DetailsScreenState()
    class AttachmentState(val attachmentId: String) : DetailsScreenState()
    class SelectedStepState(val selectedStep: HiringStepState) : DetailsScreenState()

    /**
     * UserAction extends DetailsScreenState, so one stream carries both render states and
     * requests, and consumers tell them apart with an is UserAction check.
     */
    sealed class UserAction : DetailsScreenState() {
        class ToAttachments(val application: ApplicationDomainModel) : UserAction()
        class PhoneCallRequest(val phoneNumber: String) : UserAction()
        class ToEmails(val applicationMongoId: String, val candidateDisplayName: String, val jobExternalId: String, val pendingRejectionMessageAvailable: Boolean, val showMessageComposer: Boolean, val canCancelPendingRejectionMessage: Boolean) : UserAction()
        class ToMessageComposer(val applicationMongoId: String, val candidateDisplayName: String, val jobExternalId: String) : UserAction()
        /**
         * applicationId is nullable, while candidate is always supplied.
         */
        class ToNoteComposer(val applicationId: String?, val candidate: CandidateDomainModel) : UserAction()
        class ToNotes(val firstName: String, val lastName: String, val imageUrl: String, val requestMongoId: String, val applicationUuid: String, val allowStoryCreation: Boolean) : UserAction()
        class ToRejectCandidate(val recipientFullName: String, val applicationMongoId: String, val jobExternalId: String, val applicationUuid: String) : UserAction()
        /**
         * As a data class, two requests with equal uri, content type, attachment type and name
         * compare equal.
         */
        data class ToResumeViewer(val attachmentFileUri: Uri, val contentType: String, val attachmentType: AttachmentType, val originalName: String) : UserAction()
        /**
         * applicationUuid may be null, but applicationMongoId is always required.
         */
        class ToReviewComposer(val applicationUuid: String?, val applicationMongoId: String) : UserAction()
        class ToReviews(val requestMongoId: String, val applicationUuid: String, val allowStoryCreation: Boolean, val hideStories: Boolean, val storiesAlreadyPresent: Boolean) : UserAction()
        class ToScreeningQuestions(val application: ApplicationDomainModel, val candidateName: String) : UserAction()
    }
}
