/*
 * Runs AnalyticsLogger.syncKeys in the background once a day whenever the device has a network
 * connection, using WorkManager under one unique work name. schedulePeriodicSync must be called to
 * enqueue the job. doWork wraps the sync in apiWrapperCall and turns the ApiResult it gets back
 * into a WorkManager result.
 */
package com.torteria.hiring.analytics.ui

import result.ApiResult
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.logging.Logger
import com.torteria.appFeatureFlagData.apiWrapperCall
import `in`.y0_2
import java.util.concurrent.TimeUnit
import analytics.AnalyticsLogger
import kotlinx.coroutines.coroutineScope

class AnalyticsKeysSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val analyticsKeysSync: AnalyticsLogger
) : CoroutineWorker(
    appContext,
    workerParams
) {

    companion object {
        fun schedulePeriodicSync(context: Context) {
            val workRequest = PeriodicWorkRequestBuilder<AnalyticsKeysSyncWorker>(1, TimeUnit.DAYS)
                .setConstraints(constraints)
                .build()
            // KEEP leaves any job already queued under this name untouched, so calling this on
            // every start does not reset the daily schedule.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "fetchEventKeysMetadata",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }

        private val constraints: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    override suspend fun doWork(): Result = coroutineScope {
        Logger.d("AnalyticsKeysSyncWorker - doWork Started")
        val networkResult = apiWrapperCall(y0_2.b()) {
            analyticsKeysSync.syncKeys()
        }
        Logger.d("AnalyticsKeysSyncWorker - doWork Completed")
        // Any outcome other than Success makes WorkManager retry with backoff rather than wait a
        // full day.
        return@coroutineScope if (networkResult is ApiResult.Success) Result.success() else Result.retry()
    }
}
