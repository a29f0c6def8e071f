/*
 * Loads a candidate and one of their job applications for a details screen, publishes the result
 * as a state flow, and turns taps into one-off events on a shared flow. Loading starts in init and
 * runs under the loads job. It observes application details when an application UUID is valid and
 * candidate details otherwise, and falls back to candidate details on failure. Each successful
 * answer is stored in private fields that the navigateTo methods read, so those methods emit
 * nothing until a load has succeeded. Switching application or hiring step cancels running loads
 * before a new one starts, and the loading indicator is driven through the inherited
 * mutableLoadingState.
 */
package com.torteria.people_ui.details.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.attachmentsDomain.usecase.GetApplicationResumeAttachmentUseCase
import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsAction
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsData
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel
import com.torteria.peopleDomain.model.hiring.details.ApprovalAction
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import com.torteria.peopleDomain.usecase.SwitchHiringStepUseCase
import data.service.AttachmentService
import hiring.HiringStepDataSource
import candidate.domain.CandidateDomainModel
import result.ApiResult
import util.getInitials
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt supplies the dependencies; savedStateHandle is read only once, to build navArgs, and is not
 * kept as a field.
 */
@HiltViewModel
class CandidateScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mCandidatesRepository: HiringStepDataSource,
    private val getApplicationResumeAttachment: GetApplicationResumeAttachmentUseCase,
    private val switchHiringStepUseCase: SwitchHiringStepUseCase,
    private val attachmentDownloadInfoRepository: AttachmentService,
) : SRBaseViewModel() {

    /**
     * Read once at construction; later application switches replace candidateInfo but never change
     * these arguments.
     */
    val navArgs: CandidateScreenFragmentV2Args = CandidateScreenFragmentV2Args.fromSavedStateHandle(savedStateHandle)
    /**
     * Chooses which stream loadCandidate observes and is replaced by switchApplication. Without a
     * name argument a fixed placeholder is stored; the initial header shows the name only when
     * hasValidName accepts it, and an empty string otherwise.
     */
    private var candidateInfo: CandidateInfo = CandidateInfo().apply {
        name = navArgs.name ?: "INVALID_CANDIDATE_NAME"
        applicationUUID = navArgs.jobApplicationUuid
        candidateUUID = navArgs.candidateUuid
    }

    /**
     * These fields are set by handleApplicationDataSuccessResponse, and selectedApplication also
     * by switchApplication. They stay null until the first successful load, and each navigation
     * method that needs one of them returns without an event while it is null.
     */
    private var candidate: CandidateDomainModel? = null
    private var selectedApplication: ApplicationDomainModel? = null
    private var labels: Map<String, String>? = null
    /**
     * Holds the latest step-switch coroutine, so that a new switchHiringStep call cancels an
     * unfinished one.
     */
    private var hiringStepJob: Job? = null
    /**
     * Parent of the running loads. Switching application or hiring step cancels them, so that a
     * late answer for what was shown before is neither stored nor shown after the switch.
     */
    private val loads = SupervisorJob(viewModelScope.coroutineContext[Job])

    /**
     * Starts with a header built only from the navigation arguments, so a name and initials can
     * show before any load. Each successful load replaces it with CandidateDetails. As a StateFlow
     * it keeps only the latest value and skips an emit equal to the current one.
     */
    private val candidateState =
        MutableStateFlow<CandidateDetailsState>(
            (candidateInfo.name.takeIf { candidateInfo.hasValidName() } ?: "").let { name ->
                CandidateDetailsState.CandidateHeader(
                    name,
                    SRAvatarDomainModel(null, null, getInitials(name).uppercase()),
                )
            }
        )

    val candidateStateFlow = candidateState.asStateFlow()

    /**
     * Has no replay and no buffer: an event emitted while nothing collects sharedEvents is
     * dropped, and while a collector is present emit suspends until it takes the event.
     */
    private val eventFlow = MutableSharedFlow<DetailsScreenState>()
    val sharedEvents = eventFlow.asSharedFlow()

    /**
     * These lists are kept exactly as received, without the visible filter and position sort
     * applied to the copies put into candidateState. The navigateTo methods check actions for
     * enabled action ids.
     */
    private var approvalActions: List<ApprovalAction> = emptyList()
    private var navigateActions: List<ApplicationDetailsNavigateAction> = emptyList()
    private var actions: List<ApplicationDetailsAction> = emptyList()

    /**
     * Uses refreshCache true, so the first load shows the loading indicator.
     */
    init {
        loadCandidate(true)
    }

    /**
     * Navigate actions and actions are filtered to visible entries and sorted by ascending
     * position for display; for example, visible positions 3, 1, 2 are shown as 1, 2, 3. The
     * fields are assigned before the resume lookup suspends, so navigation methods can already use
     * the new data while the screen still shows the previous state.
     */
    private suspend fun handleApplicationDataSuccessResponse(applicationDetailsData: ApplicationDetailsData) {
        val navigateActions = applicationDetailsData.navigateActions
            .filter { action -> action.visible }
            .sortedWith { a, b -> compareValues(a.position, b.position) }

        val actions = applicationDetailsData.actions
            .filter { action -> action.visible }
            .sortedWith { a, b -> compareValues(a.position, b.position) }

        candidate = applicationDetailsData.candidate
        selectedApplication = applicationDetailsData.selectedApplication
        labels = applicationDetailsData.labels
        approvalActions = applicationDetailsData.approvalActions
        // The this. prefix is needed because the local lists above shadow the fields; the fields
        // receive the unfiltered lists.
        this.navigateActions = applicationDetailsData.navigateActions
        this.actions = applicationDetailsData.actions

        // hasResume is true whenever the use case returns any attachment for the selected
        // application's uuid.
        candidateState.emit(
            CandidateDetailsState.CandidateDetails(
                candidate = applicationDetailsData.candidate,
                hasResume = getApplicationResumeAttachment(
                    applicationDetailsData.selectedApplication.uuid,
                ) != null,
                selectedApplication = applicationDetailsData.selectedApplication,
                navigateActions = navigateActions,
                actions = actions,
                approvalActions = applicationDetailsData.approvalActions,
                hasDifferentApplications = applicationDetailsData.hasDifferentApplications,
            )
        )
    }

    /**
     * Launches under loads, so switches can cancel it, and returns at once. A valid application
     * UUID takes precedence over a candidate UUID. With neither valid, the coroutine ends without
     * changing the state or the loading indicator.
     */
    fun loadCandidate(refreshCache: Boolean) {
        viewModelScope.launch(loads) {
            val stream = if (candidateInfo.hasValidApplicationUUID()) mCandidatesRepository.observeApplicationDetails(
                jobApplicationId = candidateInfo.applicationUUID!!,
                refreshCache = refreshCache
            ) else if (candidateInfo.hasValidCandidateUUID()) mCandidatesRepository.observeCandidateDetails(
                candidateUuid = candidateInfo.candidateUUID!!,
                forceFetch = refreshCache
            ) else return@launch

            // LOADING is emitted only for a refreshing load. Each result, success or failure, sets
            // IDLE before it is handled. collectLatest cancels the handling of an earlier result
            // when a newer one arrives, and ensureActive stops work whose coroutine is already
            // cancelled.
            stream.onStart { if (refreshCache) mutableLoadingState.emit(SRLoadingState.LOADING) }
                .onEach { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collectLatest { result ->
                    kotlin.coroutines.coroutineContext.ensureActive()
                    when (result) {
                        is ApiResult.Success -> handleApplicationDataSuccessResponse(applicationDetailsData = result.data)
                        is ApiResult.Failure -> loadCandidateFallback(result)
                    }
                }
        }
    }

    /**
     * Retries through the candidate details stream, always forcing a fetch. Without a valid
     * candidate UUID the failure is dropped and no error is shown. If the retry also fails, the
     * original failure is reported, not the retry's. Because it runs inside the outer
     * collectLatest, it is cancelled when the outer stream emits again.
     */
    private suspend fun loadCandidateFallback(originalError: ApiResult.Failure) {
        if (!candidateInfo.hasValidCandidateUUID()) return

        return mCandidatesRepository.observeCandidateDetails(candidateInfo.candidateUUID!!, forceFetch = true)
            .collectLatest { result ->
                kotlin.coroutines.coroutineContext.ensureActive()
                when (result) {
                    is ApiResult.Success -> handleApplicationDataSuccessResponse(applicationDetailsData = result.data)
                    is ApiResult.Failure -> handleError(response = originalError)
                }
            }
    }

    /**
     * Runs in viewModelScope rather than loads, so switches do not cancel it. It needs a loaded
     * candidate, a non-null applications answer and labels, or no event is sent. The selected item
     * is null when no application matches selectedApplicationUuid.
     */
    fun navigateToApplicationSwitcher() {
        viewModelScope.launch {
            val candidate = this@CandidateScreenViewModel.candidate ?: return@launch
            val data = mCandidatesRepository.getCandidateApplications(candidateUuid = candidate.uuid) ?: return@launch
            val labels = this@CandidateScreenViewModel.labels ?: return@launch

            eventFlow.emit(
                DetailsScreenState.ApplicationsState2(
                    applications = data.jobApplications,
                    selectedApplication = data.jobApplications.find { item ->
                        item.uuid == data.selectedApplicationUuid
                    },
                    labelMap = labels
                )
            )
        }
    }


    fun navigateToAttachments() {
        viewModelScope.launch {
            val application = selectedApplication ?: return@launch
            eventFlow.emit(
                DetailsScreenState.UserAction.ToAttachments(application = application)
            )
        }
    }

    /**
     * No event is sent when the candidate or its phone number is missing.
     */
    fun navigateToCallDialer() {
        viewModelScope.launch {
            val phoneNumber = candidate?.contactInfo
                ?.phone
                ?: return@launch

            eventFlow.emit(DetailsScreenState.UserAction.PhoneCallRequest(phoneNumber = phoneNumber))
        }
    }

    /**
     * Every value must be present, including pendingRejectionMessage and
     * canCancelPendingRejectionMessage; any one null drops the whole event. showMessageComposer is
     * true only when the unfiltered actions list holds an enabled MESSAGE action.
     */
    fun navigateToEmails() {
        viewModelScope.launch {
            val candidateName = candidate?.displayName ?: return@launch

            val mongoId = selectedApplication?.mongoId ?: return@launch
            val jobExternalId = selectedApplication?.jobExternalId ?: return@launch

            eventFlow.emit(
                DetailsScreenState.UserAction.ToEmails(
                    applicationMongoId = mongoId,
                    candidateDisplayName = candidateName,
                    jobExternalId = jobExternalId,
                    pendingRejectionMessageAvailable = selectedApplication?.pendingRejectionMessage ?: return@launch,
                    showMessageComposer = actions.any { action ->
                        action.actionId == com.torteria.peopleDomain.model.hiring.details.ActionId.MESSAGE && action.enabled
                    },
                    canCancelPendingRejectionMessage = selectedApplication?.canCancelPendingRejectionMessage ?: return@launch,
                )
            )
        }
    }

    /**
     * If several steps are selected, findLast picks the last one; if none is, currentStep is null.
     * Missing labels become an empty map instead of stopping the event, unlike
     * navigateToApplicationSwitcher.
     */
    fun navigateToHiringStateSwitcher() {
        viewModelScope.launch {
            val alteLio = selectedApplication?.alteLio ?: return@launch
            val currentState = alteLio.findLast { hiringStepState -> hiringStepState.isSelected }

            eventFlow.emit(
                DetailsScreenState.AlteLioState(
                    alteLio = alteLio,
                    currentStep = currentState,
                    labelMap = labels ?: emptyMap()
                )
            )
        }
    }

    /**
     * Follows the same null rule as navigateToEmails, without the rejection-message values.
     */
    fun navigateToMessageComposer() {
        viewModelScope.launch {
            val candidateName = candidate?.displayName ?: return@launch
            val mongoId = selectedApplication?.mongoId ?: return@launch
            val jobExternalId = selectedApplication?.jobExternalId ?: return@launch

            eventFlow.emit(
                DetailsScreenState.UserAction.ToMessageComposer(
                    applicationMongoId = mongoId,
                    candidateDisplayName = candidateName,
                    jobExternalId = jobExternalId,
                )
            )
        }
    }

    fun navigateToNoteComposer() {
        viewModelScope.launch {
            val applicationId = selectedApplication?.uuid ?: return@launch
            val candidate = candidate ?: return@launch

            eventFlow.emit(
                DetailsScreenState.UserAction.ToNoteComposer(
                    applicationId = applicationId,
                    candidate = candidate,
                )
            )
        }
    }

    /**
     * A missing avatar URL is sent as an empty string. allowStoryCreation requires an enabled NOTE
     * action.
     */
    fun navigateToNotes() {
        viewModelScope.launch {
            val application = selectedApplication ?: return@launch
            val candidate = candidate ?: return@launch

            return@launch eventFlow.emit(
                DetailsScreenState.UserAction.ToNotes(
                    firstName = candidate.firstName,
                    lastName = candidate.lastName,
                    imageUrl = candidate.avatar.avatarUrl ?: "",
                    requestMongoId = application.mongoId,
                    applicationUuid = application.uuid,
                    allowStoryCreation = actions.any { action ->
                        action.actionId == com.torteria.peopleDomain.model.hiring.details.ActionId.NOTE && action.enabled
                    }
                ),
            )
        }
    }

    /**
     * All four values come from the current candidate and selected application, and any null stops
     * the event.
     */
    fun navigateToRejectCandidate() {
        viewModelScope.launch {
            val candidateName = candidate?.displayName ?: return@launch
            val mongoId = selectedApplication?.mongoId ?: return@launch
            val jobExternalId = selectedApplication?.jobExternalId ?: return@launch
            val jobApplicationUuid = selectedApplication?.uuid ?: return@launch

            eventFlow.emit(
                DetailsScreenState.UserAction.ToRejectCandidate(
                    recipientFullName = candidateName,
                    applicationMongoId = mongoId,
                    jobExternalId = jobExternalId,
                    applicationUuid = jobApplicationUuid,
                )
            )
        }
    }

    fun navigateToReviewComposer() {
        viewModelScope.launch {
            val applicationUuid = selectedApplication?.uuid ?: return@launch
            val applicationMongoId = selectedApplication?.mongoId ?: return@launch

            eventFlow.emit(
                DetailsScreenState.UserAction.ToReviewComposer(
                    applicationUuid = applicationUuid,
                    applicationMongoId = applicationMongoId,
                )
            )
        }
    }

    /**
     * storiesAlreadyPresent is true when reviewCount is above zero; for example, 0 gives false and
     * 2 gives true. allowStoryCreation requires an enabled REVIEW action.
     */
    fun navigateToReviews() {
        viewModelScope.launch {
            val application = selectedApplication ?: return@launch
            val applicationMongoId = application.mongoId
            val applicationUuid = application.uuid

            eventFlow.emit(
                DetailsScreenState.UserAction.ToReviews(
                    requestMongoId = applicationMongoId,
                    applicationUuid = applicationUuid,
                    allowStoryCreation = actions.any { action ->
                        action.actionId == com.torteria.peopleDomain.model.hiring.details.ActionId.REVIEW && action.enabled
                    },
                    hideStories = application.cardsDown,
                    storiesAlreadyPresent = application.reviewCount > 0,
                )
            )
        }
    }

    fun navigateToScreeningQuestion() {
        viewModelScope.launch {
            val candidateName = candidate?.displayName ?: return@launch
            val application = selectedApplication ?: return@launch

            eventFlow.emit(
                DetailsScreenState.UserAction.ToScreeningQuestions(
                    application = application,
                    candidateName = candidateName,
                )
            )
        }
    }

    /**
     * The application id is read before launching, so a switch made while the lookup runs does not
     * change which resume opens. No event is sent when there is no resume attachment.
     */
    fun openResume() {
        val applicationId = selectedApplication?.uuid ?: return
        viewModelScope.launch {
            val resumeAttachmentInfo = getApplicationResumeAttachment(applicationId) ?: return@launch
            // An attachment that cannot be downloaded produces only its scanning status, with no
            // download lookup.
            if (!resumeAttachmentInfo.isCanDownload) {
                eventFlow.emit(DetailsScreenState.ScanningState(resumeAttachmentInfo.scanningStatus))
                return@launch
            }

            val attachmentDownloadInfo = attachmentDownloadInfoRepository.getAttachmentInfoById(resumeAttachmentInfo.id)

            // Only a completed download record opens the viewer, using its stored file name parsed
            // as a URI. A missing or unfinished record yields just the attachment id.
            if (attachmentDownloadInfo != null && attachmentDownloadInfo.isCompleted) {
                val resumeUri = attachmentDownloadInfo.fileName
                eventFlow.emit(
                    DetailsScreenState.UserAction.ToResumeViewer(
                        resumeUri.toUri(),
                        contentType = resumeAttachmentInfo.contentType,
                        attachmentType = resumeAttachmentInfo.attachmentType,
                        originalName = resumeAttachmentInfo.originalName
                    )
                )
            } else {
                eventFlow.emit(DetailsScreenState.AttachmentState(resumeAttachmentInfo.id))
            }
        }
    }

    /**
     * Selecting the application already shown does nothing. selectedApplication is set at once, so
     * navigation uses the new application before its details arrive, while candidate, labels and
     * actions still hold the previous answer.
     */
    fun switchApplication(application: ApplicationDomainModel) {
        if (selectedApplication?.uuid != application.uuid) {
            selectedApplication = application
            viewModelScope.launch {
                mutableLoadingState.emit(SRLoadingState.LOADING)
                // Built without a name. The candidate uuid is null if no candidate has loaded yet,
                // and then loadCandidateFallback cannot run for this application.
                candidateInfo = CandidateInfo.CandidateInfoBuilder()
                    .withApplicationUUID(applicationUUID = application.uuid)
                    .withCandidateUUID(candidateUUID = candidate?.uuid)
                    .build()

                // The earlier loads are cancelled, so only this application's answer is shown.
                loads.cancelChildren()
                // Must come after cancelChildren: loadCandidate launches a new child of loads, and
                // a cancel made after it would stop the new load too.
                loadCandidate(true)
            }
        }
    }

    fun switchHiringStep(
        selectedHiringStepState: HiringStepState,
        dateInMillis: Long? = null
    ) {
        // Cancels before the selected-application check, so even a call made with no selected
        // application stops an earlier unfinished switch.
        hiringStepJob?.cancel()
        val applicationId = selectedApplication?.uuid ?: return
        // Runs in viewModelScope, so cancelling the children of loads does not cancel this
        // coroutine. Stopping the loads keeps a details answer from before the step change from
        // being shown after it.
        hiringStepJob = viewModelScope.launch {
            loads.cancelChildren()
            mutableLoadingState.emit(SRLoadingState.LOADING)
            when (val result = switchHiringStepUseCase.switchHiringStep(
                applicationId,
                selectedHiringStepState,
                dateInMillis
            )) {
                SwitchHiringStepUseCase.UpdateResult.Success -> {
                    // With false, loadCandidate emits no LOADING at start and returns immediately,
                    // so IDLE is set before the reload produces any result.
                    loadCandidate(false)

                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                is SwitchHiringStepUseCase.UpdateResult.Failure -> {
                    // The use case's error goes through the base class handleError, and no reload
                    // follows.
                    handleError(result.error)
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                // Nothing is reloaded; the indicator is cleared and the chosen step is sent back
                // on the event flow.
                SwitchHiringStepUseCase.UpdateResult.HireDateRequired -> {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                    eventFlow.emit(
                        DetailsScreenState.SelectedStepState(
                            selectedHiringStepState
                        )
                    )
                }
            }
        }
    }
}
