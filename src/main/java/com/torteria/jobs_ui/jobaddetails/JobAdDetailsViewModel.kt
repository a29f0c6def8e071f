/*
 * Loads one job ad's details for its screen and signals navigation to the candidate form.
 * getJobAdDetails emits a loading state and publishes the locally stored details. It then uses
 * their ad UUID to request fresh details from the repository, publishing each success and passing
 * failures to handleError. The UI collects both outputs as shared flows.
 */
package com.torteria.jobs_ui.jobaddetails

import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.jobs_ui.ads.JobsAdsState
import com.torteria.jobs_ui.ads.JobsAdsState.JobAdDetailsSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.ApiResult
import app.velvivel.repository.JobsAdsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JobAdDetailsViewModel @Inject constructor(private val repository: JobsAdsRepository) : SRBaseViewModel() {

    /**
     * A MutableSharedFlow created with defaults has no replay, so any state emitted before the UI
     * starts collecting is never delivered to it.
     */
    private val jobAdDetailsMutable = MutableSharedFlow<JobsAdsState>()
    val jobAdDetailsFlow: SharedFlow<JobsAdsState> = jobAdDetailsMutable

    private val navigateMutable = MutableSharedFlow<Unit>()
    val navigateFlow = navigateMutable.asSharedFlow()

    fun getJobAdDetails(jobId: String) {
        viewModelScope.launch {
            mutableLoadingState.emit(SRLoadingState.LOADING)
            // Emit the cached details first, then refresh them from the ad itself
            val jobAdDetails = repository.getLocalJobAdDetails(jobId).first()
            jobAdDetailsMutable.emit(JobAdDetailsSuccess(jobAdDetails))
            repository.getJobAdDetails(jobId, jobAdDetails.jobAdUuid).catch {
                // Only thrown exceptions reach here, and loading is reset to IDLE without emitting
                // any new details state.
                mutableLoadingState.emit(SRLoadingState.IDLE)
            }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        jobAdDetailsMutable.emit(JobAdDetailsSuccess(it.data))
                        mutableLoadingState.emit(SRLoadingState.IDLE)
                    }
                    is ApiResult.Failure -> {
                        handleError(it)
                    }
                }
            }
        }
    }

    fun navigateToCandidateForm() {
        viewModelScope.launch {
            navigateMutable.emit(Unit)
        }
    }
}
