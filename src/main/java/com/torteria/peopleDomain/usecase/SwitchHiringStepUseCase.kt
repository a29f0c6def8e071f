/*
 * Moves a candidate's selected application to a new hiring step. The current details are read
 * once, and the method returns early when the step is already selected or when HIRED has no hire
 * date. Otherwise the repository update runs, and on success the details are reloaded.
 */
package com.torteria.peopleDomain.usecase

import javax.inject.Inject
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import hiring.HiringStepDataSource as CandidatesRepository
import result.ApiResult

class SwitchHiringStepUseCase @Inject constructor(private val mCandidatesRepository: CandidatesRepository) {
    sealed class UpdateResult {
        object HireDateRequired : UpdateResult()
        class Failure(val error: ApiResult.Failure) : UpdateResult()
        object Success : UpdateResult()
    }

    suspend fun switchHiringStep(
        candidateId: String,
        state: HiringStepState,
        hireDate: Long?
    ): UpdateResult {

        // Only the first emission is read, and a non-Success result becomes null, which ends in a
        // generic HttpError failure.
        val details = (mCandidatesRepository.observeApplicationDetails(candidateId, false).first() as? ApiResult.Success)?.data
        val selectedApplication = details?.selectedApplication
            ?: return UpdateResult.Failure(ApiResult.Failure.HttpError())

        if (selectedApplication.alteLio.firstOrNull { it.isSelected }?.uniqueKey == state.uniqueKey) return UpdateResult.Success

        // The step key match is exact and case-sensitive.
        if (state.stateKey == "HIRED" && hireDate == null) return UpdateResult.HireDateRequired

        return when (val result =
            mCandidatesRepository.updateStepState(selectedApplication.uuid, state, hireDate)) {
            is ApiResult.Failure -> UpdateResult.Failure(result)
            is ApiResult.Success -> {
                // The reload runs only after a successful update, and its result is ignored.
                updateApplicationState(candidateId)
                UpdateResult.Success
            }
        }
    }

    // Reloads the application details after the step change; the outcome is not reported
    private suspend fun updateApplicationState(candidateId: String) {
        // toList waits for the flow to complete before first takes its first element.
        when (val state =
            mCandidatesRepository.observeApplicationDetails(candidateId, true).toList().first()) {
            is ApiResult.Failure -> UpdateResult.Failure(state)
            is ApiResult.Success -> UpdateResult.Success
        }
    }
}
