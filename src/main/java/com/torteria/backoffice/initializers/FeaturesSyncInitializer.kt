/*
 * Syncs feature flags at startup for a logged-in user and reports the outcome as an analytics
 * event. After injection through InitializerComponent, the fetch runs on AppCoroutineScope, so
 * create returns without waiting for it. This initializer also depends on MobsterApiInitializer,
 * so NetworkManager is initialized before this one runs.
 */
package com.torteria.backoffice.initializers

import android.content.Context
import app.session.SessionStore
import androidx.startup.Initializer
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.backoffice.AppCoroutineScope
import featureflags2.FeatureFlagsProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.ApiResult
import com.torteria.analyticsUi.AnalyticsHub
import analytics.AnalyticsParams
import javax.inject.Inject

class FeaturesSyncInitializer : Initializer<Unit> {

    @Inject
    lateinit var userSession: SessionStore

    @Inject
    lateinit var syncFeatureFlagUseCase: FeatureFlagsProvider

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
            MobsterApiInitializer::class.java,
        )

    override fun create(context: Context) {
        syncFeatures(context)
    }

    private fun syncFeatures(context: Context) {
        InitializerComponent
            .getComponent(context)
            .injectFeaturesSync(this)
        // When no user is logged in, nothing is fetched and no event is tracked.
        if (userSession.isLoggedIn()) {
            AppCoroutineScope.scope.launch { syncFeatureFlags() }
        }
    }

    private suspend fun syncFeatureFlags() {
        // Only the first emission of the flow is awaited. Failure and Success each send
        // FEATURE_FLAG_SYNCED with the dashboard screen and their own status, and any other result
        // tracks nothing.
        val result = syncFeatureFlagUseCase.fetchFlags().first()
        if (result is ApiResult.Failure) {
            AnalyticsHub.trackEvent(
                event = AnalyticsEvent.FEATURE_FLAG_SYNCED,
                params =
                    mapOf(
                        AnalyticsParams.dashboardScreen,
                        AnalyticsParams.failedStatus,
                    ),
            )
        } else if (result is ApiResult.Success) {
            AnalyticsHub.trackEvent(
                event = AnalyticsEvent.FEATURE_FLAG_SYNCED,
                params =
                    mapOf(
                        AnalyticsParams.dashboardScreen,
                        AnalyticsParams.successStatus,
                    ),
            )
        }
    }
}
