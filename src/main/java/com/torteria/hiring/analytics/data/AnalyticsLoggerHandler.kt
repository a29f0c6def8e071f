/*
 * Sends analytics events to a remote API and keeps a local table of the event keys that may be
 * tracked. log runs without waiting on the caller, moves to the injected dispatcher and drops the
 * event if the tracking flag is off, the key is not in the metadata table, or no ids are
 * available. Surviving events get default app attributes and are sent only when analytics consent
 * is granted. synchronizeAnalyticsKeys refills the table that isTracked reads.
 */
package com.torteria.hiring.analytics.data

import analyticsapi.AnalyticsApi
import analyticsdb.AnalyticsEventMetadataDao
import analyticsdomain.AnalyticsKeySynchronizer
import analyticsdomain.AnalyticsLogger
import analyticsdomain.DeviceUniqueIdProvider
import analyticsdomain.SessionUniqueIdProvider
import analyticsmapper.eventKey
import analyticsmapper.toEntities
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import app.logging.Logger
import com.torteria.consent.consentDomain.model.ConsentAttribute
import com.torteria.hiring.analytics.data.api.model.AnalyticsEventRequestDto
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.appFeatureFlagData.apiWrapperCall
import consentmanager.ConsentManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import userprofile.HiringUserProfile

internal class AnalyticsLoggerHandler(
    private val analyticsEventMetadataDao: AnalyticsEventMetadataDao,
    private val analyticsApi: AnalyticsApi,
    private val deviceUniqueId: DeviceUniqueIdProvider,
    private val sessionUniqueId: SessionUniqueIdProvider,
    private val userProfile: HiringUserProfile,
    private val consentManager: ConsentManager,
    private val appFeatureFlag: AppFeatureFlag,
    private val context: CoroutineDispatcher
) : AnalyticsLogger, AnalyticsKeySynchronizer {

    override fun log(event: AnalyticsEvent, attributes: Map<String, String>?) {
        // Exceptions that escape the body reach this handler and are only logged, so callers of
        // log never see an error.
        MainScope().launch(CoroutineExceptionHandler { _, e -> Logger.info("Analytics event not sent: $e") }) {
            withContext(context) {
                // Only the current flag value is taken; null and false both skip the event.
                val featureEnabled = appFeatureFlag.observe(feature = AppFeature.EVENT_TRACKING).first()
                if (featureEnabled != true) return@withContext

                if (!analyticsEventMetadataDao.isTracked(event)) return@withContext
                // A null device id drops the event before any request is built.
                val deviceId = deviceUniqueId.provideId() ?: return@withContext
                // Without a signed-in user, the device id stands in for tenant and user ids
                val tenantId = userProfile.getCurrentUser()?.tenantId ?: deviceUniqueId.provideId() ?: return@withContext
                val userId = userProfile.getCurrentUser()?.id ?: deviceUniqueId.provideId() ?: return@withContext
                // Caller attributes are added last, so a caller entry such as "os" replaces the
                // default value for that key.
                val allAttributes = mapOf(
                    "appVersionCode" to "669",
                    "appVersionName" to "4.3.7",
                    "application" to "hiring",
                    "deviceUniqueId" to deviceId,
                    "os" to "android",
                    "sessionUniqueId" to sessionUniqueId.provideId()
                ) + (attributes ?: emptyMap())
                val eventRequest = AnalyticsEventRequestDto(
                    attributes = allAttributes,
                    eventKey = eventKey(event),
                    authorId = userId,
                    tenantId = tenantId
                )
                // Consent is checked after the request is built; without it the event is only
                // written to the local log.
                val consentAccepted = consentManager.isGranted(ConsentAttribute.ANALYTICS)
                if (consentAccepted) {
                    Logger.info("Analytics event sent: ${eventRequest.eventKey}, $eventRequest")
                    apiWrapperCall(context) {
                        analyticsApi.sendEvent(eventRequest)
                    }
                } else {
                    Logger.info("Analytics event: $eventRequest")
                }
            }
        }
    }

    override suspend fun synchronizeAnalyticsKeys() {
        withContext(context) {
            val keys = analyticsApi.fetchAnalyticsKeys()
            // If the fetch throws, the old keys stay because deletion has not run yet.
            analyticsEventMetadataDao.deleteAll()
            analyticsEventMetadataDao.insertAll(toEntities(keys))
        }
    }
}
