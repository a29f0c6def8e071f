/*
 * Runs the feature flag fetch as background work and turns its outcome into a WorkManager result.
 * Callers schedule it through the companion functions, either once or as unique periodic work, and
 * both kinds of request need a connected network. doWork calls the fetcher once. An
 * ApiResult.Failure is turned into a private exception that is caught right away and mapped to a
 * retry, while any other result counts as success.
 */
package com.torteria.appFeatureFlagUi.worker

import timber.log.Timber
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.torteria.appFeatureFlagDomain.usecase.FeatureFlagFetcher
import result.ApiResult
import java.util.concurrent.TimeUnit

/**
 * The constructor takes the fetcher as a third argument, so WorkManager's default reflective
 * factory cannot build this worker; a factory that supplies the fetcher is needed.
 */
class SyncAppFeatureFlagWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val syncAppFeatureFlags: FeatureFlagFetcher,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        var result: Result
        try {
            Timber.i("SyncAppFeatureFlagWorker - doWork Started")
            val featureFlagsResult = syncAppFeatureFlags.fetch()
            // Only a Failure leads to a retry; any other ApiResult subtype is reported as success.
            if (featureFlagsResult is ApiResult.Failure) {
                throw FailureResponse
            }
            result = Result.success()
        } catch (response: FailureResponse) {
            Timber.d(response)
            // A retry lets WorkManager run the work again later under its backoff policy.
            result = Result.retry()
        }

        Timber.i("SyncAppFeatureFlagWorker - doWork completed")

        return result
    }

    // Thrown when the sync reports a failure, so the work is retried.
    private object FailureResponse : Exception()

    companion object {
        private val connectedConstraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        /**
         * This is a plain enqueue rather than unique work, so each call adds another request.
         */
        fun enqueueOneTime(context: Context) {
            val request = OneTimeWorkRequest.Builder(SyncAppFeatureFlagWorker::class.java)
                .setConstraints(connectedConstraints)
                .build()
            WorkManager.getInstance(context)
                .enqueue(request)
        }

        /**
         * Schedules the sync every 15 minutes while connected; an already scheduled run is kept.
         */
        fun enqueuePeriodic(context: Context) {
            val request = PeriodicWorkRequest.Builder(
                SyncAppFeatureFlagWorker::class.java,
                15L, TimeUnit.MINUTES
            )
                .setConstraints(connectedConstraints)
                .addTag("SyncAppFeatureFlagWorkerPeriodic")
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "SyncAppFeatureFlagWorkerPeriodic",
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
                )
        }
    }
}
