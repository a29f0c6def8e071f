/*
 * Drives the jobs-ads screen: each public method launches a coroutine in viewModelScope that calls
 * the repository or a use case and turns results into JobsAdsAction values on the events stream
 * exposed as state. The loading-reporting methods set LOADING when the upstream flow starts, and
 * set IDLE on error and again after it completes. ApiResult failures go to the inherited
 * handleError. Because events keeps no replay, the UI must collect state before triggering a load.
 */
package com.torteria.jobs_ui.ads

import app.velvivel.usecase.RemoveJobAdUseCase
import app.velvivel.usecase.SaveVelviVelUseCase
import androidx.lifecycle.viewModelScope
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.jobs_domain.ads.model.job.JobItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import result.ApiResult
import app.velvivel.repository.JobsAdsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JobsViewModel @Inject constructor(
    private val jobsAdsRepository: JobsAdsRepository,
    private val saveSelectedJobs: SaveVelviVelUseCase,
    private val deleteSelectedJobUseCase: RemoveJobAdUseCase
) : SRBaseViewModel() {

    /**
     * Default MutableSharedFlow has no replay and no buffer, so emit waits for current subscribers
     * and the value is dropped when there are none.
     */
    private val events =
        MutableSharedFlow<JobsAdsAction>()
    val state: SharedFlow<JobsAdsAction> = events.asSharedFlow()

    fun getActiveJobs() {
        viewModelScope.launch {
            // collectLatest cancels an emit that is still suspended when a newer result arrives,
            // so a slow subscriber may only see the latest result.
            jobsAdsRepository.getAllActiveJobs("job_ads", "")
                .onStart {
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }
                .catch {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .collectLatest {
                    if (it is ApiResult.Success) {
                        val data = it.data
                        events.emit(
                            JobsAdsAction.JobsSuccess(data)
                        )
                    } else if (it is ApiResult.Failure) {
                        handleError(it)
                    }
                }
            // Reached only once the upstream flow completes, including after catch handles an
            // error, so the error path emits IDLE twice.
            mutableLoadingState.emit(SRLoadingState.IDLE)
        }
    }

    fun getLocalJobs(query: String) {
        viewModelScope.launch {
            jobsAdsRepository.getLocalJobs(query)
                .onStart {
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }
                .catch {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .collectLatest {
                    // Values are wrapped as they are, with no ApiResult check, unlike
                    // getActiveJobs.
                    events.emit(
                        JobsAdsAction.JobsSuccess(it)
                    )
                }
            mutableLoadingState.emit(SRLoadingState.IDLE)
        }
    }

    fun handleUnselectedJobs(unselected: List<JobItem>) {
        viewModelScope.launch {
            // Deletes run one at a time in list order; an exception from one ends the loop and
            // leaves the later items undeleted.
            unselected.forEach {
                deleteSelectedJobUseCase.execute(it.externalId)
            }
        }
    }

    fun saveVelviVel(jobs: List<JobItem>) {
        viewModelScope.launch {
            saveSelectedJobs.execute(jobs)
                .onStart {
                    mutableLoadingState.emit(SRLoadingState.LOADING)
                }
                .catch {
                    mutableLoadingState.emit(SRLoadingState.IDLE)
                }
                .collectLatest {
                    // The saved result's value is ignored; each emission only signals Empty.
                    events.emit(JobsAdsAction.Empty)
                }
            mutableLoadingState.emit(SRLoadingState.IDLE)
        }
    }

    fun submitSelectedJobs() {
        viewModelScope.launch {
            // Does not touch the loading state; every list this flow emits becomes a SubmitList
            // action.
            jobsAdsRepository.getLocalJobs("").collectLatest {
                events.emit(
                    JobsAdsAction.SubmitList(
                        it
                    )
                )
            }
        }
    }

    fun updateLocalJob(job: JobItem) {
        viewModelScope.launch {
            // Emits no action and no loading state.
            jobsAdsRepository.saveSelectedJob(job)
        }
    }
}
