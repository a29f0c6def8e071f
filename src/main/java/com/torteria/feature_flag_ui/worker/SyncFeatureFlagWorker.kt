/*
 * Syncs feature flags in the background for a logged-in session and reports each outcome to
 * analytics. doWork calls fetchFeatureFlags, which collects the provider's flow and throws a
 * private marker exception on the first failure result. doWork catches that exception, tracks a
 * failed sync and returns retry. Otherwise it tracks a successful sync and returns success.
 */
package com.torteria.feature_flag_ui.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import analytics.AnalyticsParams
import featureflags2.FeatureFlagsProvider
import app.session.SessionStore
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import result.ApiResult

class SyncFeatureFlagWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val syncFeatureFlagUseCase: FeatureFlagsProvider,
    private val userSession: SessionStore
) : CoroutineWorker(appContext, workerParams) {

    /**
     * A private singleton marker, so doWork catches only failures raised by fetchFeatureFlags and
     * lets other exceptions propagate.
     */
    private object FailureResponse : Exception()

    override suspend fun doWork(): Result {
        return try {
            fetchFeatureFlags()

            AnalyticsHub.trackEvent(
                event = AnalyticsEvent.FEATURE_FLAG_SYNCED,
                params = mapOf(
                    AnalyticsParams.highPriorityType,
                    AnalyticsParams.successStatus
                )
            )

            Result.success()
        } catch (_: FailureResponse) {
            AnalyticsHub.trackEvent(
                event = AnalyticsEvent.FEATURE_FLAG_SYNCED,
                params = mapOf(
                    AnalyticsParams.highPriorityType,
                    AnalyticsParams.failedStatus
                )
            )

            Result.retry()
        }
    }

    private suspend fun fetchFeatureFlags() {
        // With no logged-in session nothing is fetched, yet doWork still records a successful
        // sync.
        if (!userSession.isLoggedIn()) return

        syncFeatureFlagUseCase.fetchFlags().collect {
            // Stops collection promptly if the worker is cancelled between emissions.
            currentCoroutineContext().ensureActive()

            // A failed sync aborts collection so doWork() can schedule a retry
            if (it is ApiResult.Failure) throw FailureResponse
        }
    }

    companion object {
        /**
         * Shared constraints that hold the work until a network connection exists.
         */
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
