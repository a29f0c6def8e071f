/*
 * Backs the candidate screen: it builds a CandidateInfo from the navigation arguments, loads the
 * candidate through RecruitmentApi and publishes each result as a CandidateScreenState on
 * navigationEventsFlow. A successful load caches candidateDetail and selectedApplication. The
 * navigate methods and changeApplicationState read these cached values and do nothing until a load
 * has set them. start() is the entry point: it emits the name and then loads with a cache refresh.
 * Later reloads come from state changes and switchApplication, and each kind of work runs in its
 * own job, which is cancelled before it is relaunched.
 */
package com.torteria.backoffice.candidates.ui.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenState.CandidateAction
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenState.CandidateLoaded
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenState.Empty
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenState.Loading
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenState.NamedCandidate
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.peopleDomain.model.hiring.HiringState
import result.ApiResult.Failure
import result.ApiResult.Success
import applications.domain.ApplicationDomainModel2
import applications.domain.CandidateDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.listing.ListRefresher
import app.remote.ApiFlowSource
import app.remote.RecruitmentApi
import app.session.SessionStore
import javax.inject.Inject

class CandidateScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mCandidatesRepository: RecruitmentApi,
    mJobRepository: ApiFlowSource,
    screeningsRepository: ListRefresher,
    srUserSession: SessionStore
) : SRBaseViewModel() {

    private val candidatesRepository = mCandidatesRepository
    private val jobRepository = mJobRepository
    private val screeningsRepository = screeningsRepository
    private val srUserSession = srUserSession
    /**
     * Supplies the name and the three identifiers that init copies into candidateInfo.
     */
    private val screenArgs = CandidateScreenFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Set only by the successful branch of loadCandidate. The candidate-UUID fallback leaves it as
     * it was.
     */
    private var selectedApplication: ApplicationDomainModel2? = null
    /**
     * Set both by a successful load and by the candidate-UUID fallback in loadCandidate.
     */
    private var candidateDetail: CandidateDomainModel? = null

    /**
     * Assigned in init rather than at the declaration. It is a var because switchApplication
     * replaces it with a new lookup key.
     */
    @Suppress("JoinDeclarationAndAssignment")
    private var candidateInfo: CandidateInfo
    /**
     * Each job is cancelled before its replacement is launched, so at most one job of each kind is
     * active.
     */
    private var loadJob: Job? = null
    private var candidateLoadJob: Job? = null
    private var changeStateJob: Job? = null
    /**
     * Built with no replay, so an event emitted while nothing collects is lost. With a collector
     * present, emit suspends until that collector receives the event.
     */
    private val navigationEvents = MutableSharedFlow<CandidateScreenState>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    init {
        candidateInfo = CandidateInfo().apply {
            // Fallback used when the arguments carry no name.
            name = screenArgs.name ?: "INVALID_CANDIDATE_NAME"
            applicationId = screenArgs.applicationId
            applicationUUID = screenArgs.jobApplicationUuid
            candidateUUID = screenArgs.candidateUuid
        }
    }

    /**
     * Works only on the loaded selectedApplication. It sends the change to the API, clears that
     * application's screening cache entry and reloads the candidate without refreshing the cache.
     */
    fun changeApplicationState(
        selectedHiringState: String,
        selectedHiringStep: String?,
        dateInMillis: Long? = null
    ) {
        val selectedApplication = selectedApplication ?: return
        changeStateJob?.cancel()
        changeStateJob = viewModelScope.launch {
            val originalHiringState = selectedApplication.hiringState
            val originalHiringStep = selectedApplication.hiringStep

            val isNewHiringState = selectedHiringState != originalHiringState
            val isNewStep = selectedHiringStep != originalHiringStep
            // Stops when nothing differs. It also stops when the state is unchanged and the
            // application has no step yet. Example: the original state is "Interview" and the
            // selected one is "Interview"; with original step null, any selected step returns
            // here, while original "Phone" and selected "Onsite" continue.
            if (!isNewHiringState && (originalHiringStep == null || !isNewStep)) {
                return@launch
            }

            // Despite its name, this holds the original state, which is passed as the
            // previous-state argument. An application without a state is never changed.
            val newHiringState = originalHiringState ?: return@launch
            // Choosing HIRED without a date emits StateSelected with the choice and stops. The
            // change is sent only when a call supplies dateInMillis.
            if (HiringState.findByName(selectedHiringState) == HiringState.HIRED && dateInMillis == null) {
                navigationEvents.emit(CandidateAction.StateSelected(selectedHiringState, selectedHiringStep))
                return@launch
            }

            val applicationId = selectedApplication.mongoId ?: return@launch
            val applicationUUID = selectedApplication.hashCodeUUID ?: return@launch
            val updateAppointment = candidatesRepository.changeApplicationState(
                applicationId,
                applicationUUID,
                selectedHiringState,
                selectedHiringStep,
                newHiringState,
                originalHiringStep,
                dateInMillis
            )
            // Both outcomes continue to the cache removal and reload below. On Failure, the reload
            // started here is cancelled by the later call, because loadCandidate cancels
            // candidateLoadJob.
            when (updateAppointment) {
                is Failure -> {
                    navigationEvents.emit(Loading)
                    loadCandidate(false)
                }

                is Success -> {
                    navigationEvents.emit(Empty)
                }
            }
            // Removes the screening entry keyed by this application's UUID on the IO dispatcher,
            // before reloading.
            withContext(Dispatchers.IO) {
                screeningsRepository.getStore().remove(selectedApplication.hashCodeUUID)
            }
            loadCandidate(false)
        }
    }

    /**
     * Chooses one lookup in priority order: application id, then application UUID, then candidate
     * UUID. When none is valid, nothing is requested and the loading state is left untouched.
     */
    fun loadCandidate(refreshCache: Boolean) {
        candidateLoadJob?.cancel()
        candidateLoadJob = viewModelScope.launch {
            val apiFlow = when {
                candidateInfo.hasValidApplicationId() -> {
                    candidatesRepository.getCandidateByApplicationID(candidateInfo.applicationId!!, refreshCache)
                }

                candidateInfo.hasValidApplicationUUID() -> {
                    candidatesRepository.getCandidateByApplicationUUID(candidateInfo.applicationUUID!!, refreshCache)
                }

                candidateInfo.hasValidCandidateUUID() -> {
                    candidatesRepository.getCandidate(candidateInfo.candidateUUID!!, refreshCache)
                }

                else -> return@launch
            }
            // Loading shows LOADING until the first result arrives, and every later result sets
            // IDLE again.
            apiFlow.onStart {
                mutableLoadingState.emit(SRLoadingState.LOADING)
            }.onEach {
                mutableLoadingState.emit(SRLoadingState.IDLE)
            }.collectLatest { applicationResult ->
                currentCoroutineContext().ensureActive()
                // collectLatest cancels this block whenever a newer result arrives, including the
                // fallback load and the hiring-step collection started below.
                when (applicationResult) {
                    is Failure -> {
                        // Loading by application failed: retry by candidate UUID when one is known
                        if ((candidateInfo.hasValidApplicationId() ||
                                candidateInfo.hasValidApplicationUUID()) &&
                            candidateInfo.hasValidCandidateUUID()
                        ) {
                            // If the fallback also fails, the original application failure is what
                            // gets reported. A fallback success emits CandidateLoaded but does not
                            // set selectedApplication.
                            candidatesRepository.getCandidate(candidateInfo.candidateUUID!!, false)
                                .mapNotNull {
                                    when (it) {
                                        is Failure -> {
                                            handleError(applicationResult)
                                            null
                                        }

                                        is Success -> {
                                            candidateDetail = it.data
                                            CandidateLoaded(it.data)
                                        }
                                    }
                                }.collectLatest {
                                    currentCoroutineContext().ensureActive()
                                    navigationEvents.emit(it)
                                }
                        } else {
                            handleError(applicationResult)
                        }
                    }

                    is Success -> {
                        // The loaded result replaces both caches, so later navigate calls use this
                        // application.
                        val candidateDetailResult = applicationResult.data
                        candidateDetail = candidateDetailResult
                        selectedApplication = candidateDetailResult.application
                        navigationEvents.emit(CandidateLoaded(candidateDetailResult))
                        candidateDetailResult.application?.let {
                            // Suspends while custom hiring steps are collected for this
                            // application.
                            emitAlteLioEvent(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits an empty name when candidateInfo's name does not pass hasValidName.
     */
    private suspend fun emitCandidateNameEvent() {
        val candidateName = if (candidateInfo.hasValidName()) {
            candidateInfo.name
        } else {
            null
        }
        navigationEvents.emit(NamedCandidate(candidateName ?: ""))
    }

    /**
     * Emits ApplicationDetails only for an accessible, ongoing, non-LEAD application that has a
     * jobXid and whose permissions allow a state change.
     */
    private suspend fun emitAlteLioEvent(requestedApplication: ApplicationDomainModel2) {
        val hiringState = HiringState.findByName(requestedApplication.hiringState)
        val requestPermissions = requestedApplication.permissions
        val jobXid = requestedApplication.jobXid
        val hasAccessToApplication = requestedApplication.isAccessible
        if (hasAccessToApplication &&
            hiringState != HiringState.LEAD &&
            jobXid != null &&
            HiringState.isOngoing(hiringState) &&
            requestPermissions.canChangeState()
        ) {
            // A failed steps request becomes an empty map, so the event is still emitted with no
            // custom steps.
            jobRepository.getCustomHiringSteps(jobXid)
                .map {
                    when (it) {
                        is Failure -> emptyMap()
                        is Success -> it.data
                    }
                }
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    navigationEvents.emit(
                        CandidateAction.ApplicationDetails(requestedApplication, it)
                    )
                }
        }
    }

    /**
     * Emits nothing unless both the candidate and the application have been loaded.
     */
    fun navigateToEmails() {
        viewModelScope.launch {
            val candidateDetailDomain = candidateDetail ?: return@launch
            val selectedApplicationDomain = selectedApplication ?: return@launch
            navigationEvents.emit(
                CandidateAction.CandidateApplication(
                    candidate = candidateDetailDomain,
                    application = selectedApplicationDomain
                )
            )
        }
    }

    /**
     * Any missing field, including a null mugshot, means no event is emitted.
     */
    fun navigateToNotes() {
        viewModelScope.launch {
            val applicationDomain = selectedApplication ?: return@launch
            val candidateDetailDomain = candidateDetail ?: return@launch
            val candidateFirstName = candidateDetailDomain.firstName ?: return@launch
            val candidateLastName = candidateDetailDomain.lastName ?: return@launch
            val candidateMugshot = candidateDetailDomain.mugshot ?: return@launch
            val applicationId = applicationDomain.mongoId ?: return@launch
            val applicationUUID = applicationDomain.hashCodeUUID ?: return@launch
            navigationEvents.emit(
                CandidateAction.CandidateIdentity(
                    firstName = candidateFirstName,
                    lastName = candidateLastName,
                    imageUrl = candidateMugshot,
                    requestMongoId = applicationId,
                    applicationUuid = applicationUUID
                )
            )
        }
    }

    /**
     * Emits nothing when the application has no attributes. An application with no ratings gives
     * hasRatings false.
     */
    fun navigateToReviews() {
        viewModelScope.launch {
            val applicationDomain = selectedApplication ?: return@launch
            val applicationId = applicationDomain.mongoId ?: return@launch
            val applicationUUID = applicationDomain.hashCodeUUID ?: return@launch
            val canReview = applicationDomain.permissions.canReview()
            val isIndependentReviewsEnabled = applicationDomain.attributes?.isIndependentReviewsEnabled ?: return@launch
            val hasRatings = applicationDomain.ratings.isNotEmpty()
            navigationEvents.emit(
                CandidateAction.CandidateFlags(
                    requestMongoId = applicationId,
                    applicationUUID,
                    canReview,
                    isIndependentReviewsEnabled,
                    hasRatings
                )
            )
        }
    }

    fun navigateToScreeningQuestion() {
        viewModelScope.launch {
            val selectedApplication = selectedApplication ?: return@launch
            navigationEvents.emit(CandidateAction.ApplicationSelected(selectedApplication))
        }
    }

    /**
     * Returns true when any rating's employeeId equals the session user's externalId, ignoring
     * case. Returns false when the session user is not SRUser.UserInfo or when there are no
     * ratings.
     */
    fun isCurrentUserInvolved(requestedApplication: ApplicationDomainModel2): Boolean {
        val user = srUserSession.getUser()
        return requestedApplication.ratings.any {
            user is SRUser.UserInfo &&
                    it.employeeId?.equals(user.externalId, ignoreCase = true) == true
        }
    }

    /**
     * The name event is emitted before the load. Because loadCandidate launches its own job,
     * loadJob finishes almost at once.
     */
    fun start() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            emitCandidateNameEvent()
            loadCandidate(true)
        }
    }

    /**
     * Does nothing when the requested UUID is already selected. Otherwise candidateInfo is rebuilt
     * with only the application UUID and the current candidate UUID, and no name. Example:
     * switching from "a1" to "b2" makes the next load try application UUID "b2" first, falling
     * back to the candidate UUID.
     */
    fun switchApplication(applicationUUID: String) {
        val applicationHashCode = selectedApplication?.hashCodeUUID
        if (applicationHashCode != applicationUUID) {
            viewModelScope.launch {
                val candidateId = candidateDetail?.uuid
                candidateInfo = CandidateInfo.CandidateInfoBuilder()
                    .withApplicationUUID(applicationUUID)
                    .withCandidateUUID(candidateId)
                    .build()
                // Refreshes the cache, because the chosen application may never have been loaded.
                loadCandidate(true)
            }
        }
    }

}
