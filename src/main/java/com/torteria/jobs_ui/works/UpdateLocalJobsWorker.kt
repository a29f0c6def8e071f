/*
 * Refreshes details for selected jobs that lack a location as a WorkManager background task. The
 * qualifying entries of each list emitted by the selected-jobs use case are fetched in parallel,
 * and all their results are gathered. Any Failure among them throws FailureResponse, which doWork
 * turns into a retry. enqueue schedules a single run that waits for a connected network.
 */
package com.torteria.jobs_ui.works

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.velvivel.usecase.LoadVelviVelUseCase
import app.velvivel.usecase.UpdateJobAdUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import result.ApiResult

class UpdateLocalJobsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val getJobDetailUseCase : UpdateJobAdUseCase,
    private val getSelectedJobsUseCase: LoadVelviVelUseCase
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Only FailureResponse becomes a retry; other exceptions are not caught here.
     */
    override suspend fun doWork(): Result {
        return try {
            updateLocalJobDetails()
            Result.success()
        } catch (response : FailureResponse) {
            Result.retry()
        }
    }

    suspend fun updateLocalJobDetails(){
        return coroutineScope {
            getSelectedJobsUseCase.execute().collect { list ->
                with(ArrayList<ApiResult<*>>()) {
                    list
                        // Only jobs without a location get their details fetched
                        .filter { it.location == null }
                        .map { item ->
                            async {
                                getJobDetailUseCase.execute(
                                    item.jobExternalId,
                                    item.jobAdUuid
                                ).collect { synchronized(this@with) { this@with.add(it) } }
                            }
                        }.awaitAll()
                    // With three results where one is a Failure, the run still throws; an empty
                    // list never throws.
                    if (this.any { it is ApiResult.Failure }) {
                        throw FailureResponse
                    }
                }
            }
        }
    }
    object FailureResponse : Exception()

    companion object {

        private val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        fun enqueue(context: Context) {
            OneTimeWorkRequest
                .Builder(UpdateLocalJobsWorker::class.java)
                .setConstraints(constraints)
                .build()
                .also {
                    WorkManager.getInstance(context).enqueue(it)
                }
        }
    }
}
