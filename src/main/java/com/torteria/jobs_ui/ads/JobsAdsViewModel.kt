/*
 * Loads local jobs, saves chosen jobs and deletes unselected ones, each in its own coroutine on
 * viewModelScope. Load and save set the inherited loading state to LOADING when their flow starts
 * and to IDLE when it ends or fails, and they publish results to a replayed event flow.
 */
package com.torteria.jobs_ui.ads

import androidx.lifecycle.viewModelScope
import app.velvivel.usecase.RemoveJobAdUseCase
import app.velvivel.usecase.SaveVelviVelUseCase
import app.velvivel.repository.JobsAdsRepository
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.jobs_domain.ads.model.job.JobItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JobsAdsViewModel @Inject constructor(
    private val jobsAdsRepository: JobsAdsRepository,
    private val saveSelectedJobs: SaveVelviVelUseCase,
    private val deleteSelectedJobUseCase: RemoveJobAdUseCase
) : SRBaseViewModel() {

    /**
     * A replay of one hands the latest state, such as a loaded list, to a collector that
     * subscribes after it was emitted.
     */
    private val mutableEvents = MutableSharedFlow<JobsAdsState>(replay = 1)
    val events: SharedFlow<JobsAdsState> get() = mutableEvents

    fun getAllLocalJobs() {
        viewModelScope.launch {
            jobsAdsRepository.getLocalJobs("")
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .catch { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect { jobs ->
                    mutableEvents.emit(JobsAdsState.AllLocalJobsSuccess(jobs = jobs))
                }
            // Runs after the flow completes or its error is caught.
            mutableLoadingState.emit(SRLoadingState.IDLE)
        }
    }

    fun handleUnselectedJobs(unselected: List<JobItem>) {
        viewModelScope.launch {
            // Deletes by externalId one item after another in a single coroutine, so an empty list
            // does nothing.
            unselected.forEach { item ->
                deleteSelectedJobUseCase.execute(item.externalId)
            }
        }
    }

    fun saveVelviVel(jobs: List<JobItem>) {
        viewModelScope.launch {
            saveSelectedJobs.execute(jobs)
                .onStart { mutableLoadingState.emit(SRLoadingState.LOADING) }
                .catch { mutableLoadingState.emit(SRLoadingState.IDLE) }
                .collect {
                    // Each value from the save flow publishes Idle, and the value itself is
                    // ignored.
                    mutableEvents.emit(JobsAdsState.Idle)
                }
            mutableLoadingState.emit(SRLoadingState.IDLE)
        }
    }
}
