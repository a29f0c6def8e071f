/*
 * Loads one application's screening questions and answers into a UI state flow, and sends one-shot
 * events for opening the hiring-step changer, opening the reject flow and switching hiring steps.
 * getScreeningQuestions collects the use case's flow, caches the latest successful data in
 * screeningData and publishes Ready. navigateToHiringStateChanger reads that cache, so it sends
 * nothing until a first success has arrived. switchHiringStep cancels any earlier unfinished
 * switch, calls the switch use case, and reloads the questions when the switch succeeds.
 */
package com.torteria.people_ui.details.screeningquestions

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import candidate.domain.ScreeningQuestionAndAnswerData
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import com.torteria.peopleDomain.usecase.ApplicationStateUseCase
import com.torteria.peopleDomain.usecase.SwitchHiringStepUseCase
import com.torteria.peopleDomain.usecase.SwitchHiringStepUseCase.UpdateResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult

@HiltViewModel
class ScreeningQuestionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getScreeningQuestionAndAnswerListDataUseCase: ApplicationStateUseCase,
    private val switchHiringStepUseCase: SwitchHiringStepUseCase
) : SRBaseViewModel() {

    /**
     * Read once at construction; applicationUuid keys both the question load and the step switch.
     */
    private val args = ScreeningQuestionFragmentV2Args.fromSavedStateHandle(savedStateHandle)

    private val loadingStateMutable =
        MutableStateFlow<ScreeningQuestionsUiState>(ScreeningQuestionsUiState.Empty)

    val loadingState: StateFlow<ScreeningQuestionsUiState> = loadingStateMutable.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors have taken it.
     */
    private val events = MutableSharedFlow<ScreeningQuestionsState>()
    val getEvents: SharedFlow<ScreeningQuestionsState> = events.asSharedFlow()
    private var switchHiringStepJob: Job? = null
    /**
     * Set only by a Success result; a later Failure leaves the earlier data in place.
     */
    private var screeningData: ScreeningQuestionAndAnswerData? = null

    init {
        // Loading starts as soon as the view model is created, with local data allowed.
        getScreeningQuestions(true)
    }

    fun getScreeningQuestions(emitLocalData: Boolean) {
        viewModelScope.launch {
            getScreeningQuestionAndAnswerListDataUseCase.observeScreeningQuestionAnswers(
                args.applicationUuid,
                emitLocalData
            ).onStart {
                // LOADING goes out before the first item, and IDLE after every item, whether it is
                // a success or a failure.
                mutableLoadingState.emit(SRLoadingState.LOADING)
            }.onEach {
                mutableLoadingState.emit(SRLoadingState.IDLE)
            }.collectLatest { result ->
                currentCoroutineContext().ensureActive()
                when (result) {
                    is ApiResult.Failure -> handleError(result)
                    is ApiResult.Success -> {
                        screeningData = result.data
                        loadingStateMutable.emit(
                            ScreeningQuestionsUiState.Ready(
                                result.data.data,
                                result.data.labels,
                                result.data.approvalActionList
                            )
                        )
                    }
                }
            }
        }
    }

    fun navigateToHiringStateChanger() {
        viewModelScope.launch {
            // If no success has arrived yet or alteLio is null, no event is sent.
            screeningData?.let { screeningData ->
                screeningData.alteLio?.let { alteLio ->
                    val selected = alteLio.lastOrNull { it.isSelected }
                    // If several steps are selected, the last one is reported; with none,
                    // selectedStep is null, and null labels become an empty map.
                    events.emit(
                        ScreeningQuestionsState.Loaded(
                            alteLio = alteLio,
                            selectedStep = selected,
                            labelMap = screeningData.labels.orEmpty()
                        )
                    )
                }
            }
        }
    }

    fun navigateToRejectCandidate() {
        viewModelScope.launch {
            events.emit(
                ScreeningQuestionsState.Navigation.ToRejectCandidate(
                    args.displayName,
                    args.jobExternalId,
                    args.applicationMongoId,
                    args.applicationUuid
                )
            )
        }
    }

    fun switchHiringStep(
        selectedHiringStepState: HiringStepState,
        dateInMillis: Long? = null
    ) {
        // An earlier switch that has not finished is cancelled, so its outcome is not acted on
        // here.
        switchHiringStepJob?.cancel()
        switchHiringStepJob = viewModelScope.launch {
            mutableLoadingState.emit(SRLoadingState.LOADING)
            when (val result = switchHiringStepUseCase.switchHiringStep(
                args.applicationUuid,
                selectedHiringStepState,
                dateInMillis
            )) {
                is UpdateResult.Failure -> {
                    handleError(result.error)
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }

                // The step needs a hire date, so the chosen step is sent back as an event and a
                // later call with dateInMillis set can retry it.
                UpdateResult.HireDateRequired ->
                    events.emit(ScreeningQuestionsState.StepSelected(selectedHiringStepState))
                        .also { mutableLoadingState.emit(SRLoadingState.IDLE) }

                UpdateResult.Success -> {
                    // The reload runs in its own coroutine, not in this job, so the IDLE on the
                    // next line does not wait for it; the reload's onStart sets LOADING again.
                    getScreeningQuestions(true)
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
            }
        }
    }
}
