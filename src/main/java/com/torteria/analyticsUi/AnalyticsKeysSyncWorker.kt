/*
 * WorkManager job that synchronizes analytics keys through an AnalyticsTracker. It succeeds only
 * on ApiResult.Success and otherwise asks WorkManager to retry. The companion schedules it once or
 * daily, and both ways require a connected network.
 */
package com.torteria.analyticsUi

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import analytics.AnalyticsTracker
import kotlinx.coroutines.coroutineScope
import result.ApiResult
import logging.AppLogger
import java.util.concurrent.TimeUnit

/**
 * Because of the extra AnalyticsTracker parameter, the default worker factory cannot build this
 * class; a custom factory must supply it.
 */
class AnalyticsKeysSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val analyticsKeysSync: AnalyticsTracker,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        AppLogger.log("AnalyticsKeysSyncWorker - doWork Started")
        val result = analyticsKeysSync.synchronizeAnalyticsKeys()
        AppLogger.log("AnalyticsKeysSyncWorker - doWork Completed")

        // Any result other than success, errors included, yields retry, so WorkManager runs it
        // again with backoff.
        if (result is ApiResult.Success) Result.success() else Result.retry()
    }

    companion object {
        private val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        /**
         * Not unique, so each call enqueues another one-off run.
         */
        fun scheduleOneTimeSync(context: Context) {
            val request =
                OneTimeWorkRequestBuilder<AnalyticsKeysSyncWorker>()
                    .setConstraints(constraints)
                    .build()
            WorkManager.getInstance(context).enqueue(request)
        }

        fun schedulePeriodicSync(context: Context) {
            val request =
                PeriodicWorkRequestBuilder<AnalyticsKeysSyncWorker>(
                    1,
                    TimeUnit.DAYS,
                )
                    .setConstraints(constraints)
                    .build()

            // KEEP leaves any job already enqueued under this name untouched, so repeated calls do
            // not reset the daily schedule.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "fetchEventKeysMetadata",
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )
        }
    }
}
