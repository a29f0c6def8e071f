/*
 * Keeps a rating form for one application (overall score, comment and per-criterion values) in
 * SavedStateHandle, so edits are restored with the ViewModel's saved state. On creation it fetches
 * the user's existing feedback, writes it into saved state and keeps a deep copy as the baseline.
 * A combine over the four saved-state flows rebuilds RateUiState on every edit and recomputes
 * whether the form differs from that baseline. The screen reads debouncedState and one-shot events
 * from eventFlow, while submitFeedback checks that change flag and a non-zero overall rating
 * before sending through a callback-based repository call.
 */
package com.torteria.backoffice.rating.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.torteria.backoffice.rating.domain.model.Criterion
import com.torteria.backoffice.utils.awaitCallback
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import feedback.model.Feedback
import data.fetch.StringFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rating.mapper.toMyFeedback
import data.repository.CandidateRepository
import app.session.SessionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RateViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val candidatesRepository: CandidateRepository,
    private val srUserSession: SessionStore,
    private val feedbackRepository: StringFetcher
) : SRBaseViewModel() {

    /**
     * Written by the combine collector via hasChanged and cleared by submitFeedback before
     * sending; stays false until the baseline has loaded.
     */
    private var submittable = false

    private var savedFeedback: Feedback? = null

    private val args = RateActivityArgs.fromSavedStateHandle(state)
    private val feedbackErrorFlow = state.getStateFlow<Boolean>(KEY_FEEDBACK_ERROR, false)
    /**
     * The start argument is converted with toInt, so a fractional value is truncated (4.7 becomes
     * 4).
     */
    private val overallRatingFlow = state.getStateFlow<Int>(KEY_OVERALL_RATING, args.extraInitialRating.toInt())
    private val commentFlow = state.getStateFlow<String>(KEY_COMMENT, "")
    private val criteriaFlow = state.getStateFlow<List<Criterion>>(KEY_CRITERIA_MAP, emptyList())

    private val uiState = MutableStateFlow(
        RateUiState(
            validForm = submittable,
            criteriaList = criteriaFlow.value,
            overallRating = overallRatingFlow.value,
            showError = false,
            reviewContents = commentFlow.value,
        )
    )

    /**
     * Emits only after 300 ms without a newer state, so a burst of keystrokes reaches the screen
     * as one update.
     */
    val debouncedState = uiState
        .asStateFlow()
        .debounce(300)

    /**
     * No replay: an event emitted while nothing collects is dropped, not delivered later.
     */
    private val eventsMutable = MutableSharedFlow<RatingUiEvent>()
    val eventFlow = eventsMutable.asSharedFlow()

    companion object {
        private const val KEY_CRITERIA_MAP = "KEY_CRITERIA_MAP"
        private const val KEY_COMMENT = "KEY_COMMENT"
        private const val KEY_OVERALL_RATING = "KEY_OVERALL_RATING"
        private const val KEY_FEEDBACK_ERROR = "KEY_FEEDBACK_ERROR"
    }

    init {
        viewModelScope.launch {
            // All four inputs are StateFlows, so combine emits at once and then after every
            // saved-state write.
            combine(
                criteriaFlow,
                overallRatingFlow,
                commentFlow,
                feedbackErrorFlow
            ) { criteria: List<Criterion>, overallRating: Int, comment: String, feedbackError: Boolean ->
                submittable = hasChanged(overallRating, comment, criteria)
                return@combine RateUiState(submittable, criteria, overallRating, feedbackError, comment)
            }.collect {
                uiState.emit(it)
            }
        }
        // Started after the collector is launched, so the loaded values written into saved state
        // flow through combine as well.
        getMyFeedback(args.extraApplicationId)
    }

    // Any non-empty comment counts as a change.
    private fun hasChanged(overallRating: Int, comment: String, criteria: List<Criterion>?): Boolean {
        val currentFeedback = Feedback(overallRating, comment, criteria)
        // With no baseline yet, nothing counts as changed and the form cannot be submitted.
        val savedFeedback = savedFeedback ?: return false
        var hasChanged = currentFeedback.overall != savedFeedback.overall
            || !currentFeedback.comment.isNullOrEmpty()
        val savedCriteriaSize = savedFeedback.criteria?.size ?: 0
        val criteriaSize = criteria?.size ?: 0
        // Criteria are compared by index only when both lists have the same size; otherwise the
        // loop is skipped and the result rests on overall and comment alone. Example: overall 3 vs
        // 3, empty comment, values [4,2] vs [4,5] gives true at index 1.
        if (criteriaSize == savedCriteriaSize) {
            for (i in 0 until criteriaSize) {
                if (hasChanged) {
                    break
                } else {
                    // As with the main comment, any non-empty criterion comment counts as a
                    // change.
                    hasChanged = currentFeedback.criteria!![i].value != savedFeedback.criteria!![i].value
                        || !currentFeedback.criteria!![i].comment.isNullOrEmpty()
                }
            }
        }
        return hasChanged
    }

    private fun getMyFeedback(applicationId: String) {
        viewModelScope.launch {
            when (val feedbackResult = feedbackRepository.fetch(applicationId)) {
                is ApiResult.Success -> {
                    val remoteRatingData: Feedback = feedbackResult.data
                    // Loaded values go through the setters so they land in saved state like user
                    // edits.
                    setOverallRating(remoteRatingData.overall)
                    setComment(if (remoteRatingData.comment != null) remoteRatingData.comment!! else "")
                    // Null comment or criteria from the server become "" and an empty list, since
                    // the saved-state flows hold non-null values.
                    setCriteria(if (remoteRatingData.criteria != null) remoteRatingData.criteria!! else emptyList())
                    // Independent copy of the loaded feedback, used to detect edits.
                    val remoteRatingDataBackup: Feedback = remoteRatingData.copy(
                        criteria = remoteRatingData.criteria?.map { it.copy() }
                    )
                    // Stored after the setters run; the backup gets its own list of copied
                    // criteria, so later list replacements leave the baseline unchanged.
                    savedFeedback = remoteRatingDataBackup
                    // Pushes the loaded values directly, so the screen need not wait for combine;
                    // validForm reuses whatever submittable currently holds.
                    uiState.emit(
                        RateUiState(
                            validForm = submittable,
                            criteriaList = if (remoteRatingData.criteria != null) remoteRatingData.criteria!! else emptyList(),
                            overallRating = remoteRatingData.overall,
                            showError = feedbackErrorFlow.value,
                            reviewContents = if (remoteRatingData.comment != null) remoteRatingData.comment!! else "",
                        )
                    )
                    // Only the success path sets IDLE here; a failure goes to handleError.
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }

                is ApiResult.Failure -> handleError(feedbackResult)
            }
        }
    }

    private fun rateApplication(tenantId: String, authorImage: String, authorExternalId: String, applicationId: String, applicationUuid: String?) {
        viewModelScope.launch {
            mutableLoadingState.emit(SRLoadingState.LOADING)
            // The lambda's it is the callback handed to submitFeedback; its ApiResult is what the
            // when below matches.
            withContext(Dispatchers.IO) {
                val result = awaitCallback {
                    candidatesRepository.submitFeedback(
                        tenantId,
                        authorImage,
                        authorExternalId,
                        applicationId,
                        applicationUuid,
                        Feedback(overallRatingFlow.value, commentFlow.value, criteriaFlow.value).toMyFeedback(),
                        it
                    )
                }
                // Success emits only the event and leaves the loading state as it is; failure
                // resets loading to IDLE before the error event.
                eventsMutable.emit(
                    when (result) {
                        is ApiResult.Success -> RatingUiEvent.Success
                        is ApiResult.Failure -> {
                            mutableLoadingState.emit(SRLoadingState.IDLE)
                            RatingUiEvent.Error
                        }
                    }
                )
            }
        }
    }

    /**
     * Each setter writes to SavedStateHandle, which updates the matching getStateFlow and so
     * re-runs the combine in init.
     */
    private fun setComment(comment: String) {
        state[KEY_COMMENT] = comment
    }

    private fun setCriteria(criteria: List<Criterion>) {
        state[KEY_CRITERIA_MAP] = criteria
    }

    private fun setFeedbackError(hasError: Boolean) {
        state[KEY_FEEDBACK_ERROR] = hasError
    }

    private fun setOverallRating(rating: Int) {
        state[KEY_OVERALL_RATING] = rating
    }

    fun submitFeedback() {
        viewModelScope.launch {
            val currentUserSession = srUserSession.user
            if (currentUserSession is SRUser.UserInfo) {
                // Does nothing when the user is not a UserInfo session or when the form has no
                // change against the baseline.
                if (!submittable) return@launch

                val overallRatingValue = overallRatingFlow.value
                // An overall rating of 0 means none was chosen; the error flag surfaces as
                // showError and is cleared again by updateOverallRating.
                if (overallRatingValue == 0) {
                    setFeedbackError(true)
                    eventsMutable.emit(RatingUiEvent.FormValidationError)
                } else {
                    // Cleared before sending so a second call is ignored until the next edit
                    // recomputes the flag.
                    submittable = false
                    rateApplication(
                        currentUserSession.externalId,
                        currentUserSession.image,
                        currentUserSession.externalId,
                        args.extraApplicationId,
                        args.extraApplicationUuid
                    )
                }
            }
        }
    }

    /**
     * Builds a new list with every criterion of the same id replaced by a copy, so the saved state
     * receives a distinct list value.
     */
    fun updateCriterionComment(criterion: Criterion, criterionComment: String) {
        viewModelScope.launch {
            val newList = criteriaFlow.value
                .map { insideCriterion: Criterion ->
                    if (insideCriterion.criterionId == criterion.criterionId) {
                        insideCriterion.copy(comment = criterionComment)
                    } else insideCriterion
                }
            setCriteria(newList)
        }
    }

    fun updateCriterionRating(criterion: Criterion, rating: Int) {
        viewModelScope.launch {
            val newList = criteriaFlow.value
                .map { insideCriterion: Criterion ->
                    if (insideCriterion.criterionId == criterion.criterionId) {
                        insideCriterion.copy(value = rating)
                    } else insideCriterion
                }
            setCriteria(newList)
        }
    }

    /**
     * The Float is truncated, so 3.5 becomes 3; choosing a rating also clears the validation
     * error.
     */
    fun updateOverallRating(rating: Float) {
        viewModelScope.launch {
            setOverallRating(rating.toInt())
            setFeedbackError(false)
        }
    }

    fun updateReviewContents(reviewContents: String) {
        viewModelScope.launch {
            setComment(reviewContents)
        }
    }
}
