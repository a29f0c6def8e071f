/*
 * Sends analytics events to a remote API only after they pass, in order, a feature-flag check, a
 * check that the event key is stored locally, a device-id check, duplicate suppression and an
 * analytics-consent check. It also fetches the known event keys from the API into the local DAO.
 * Until synchronizeAnalyticsKeys has stored those keys, every tracked event is dropped. trackEvent
 * returns at once and does its work in a coroutine launched on MainScope that switches to the
 * injected dispatcher. Calls share a mutex-guarded map of last send times.
 */
package com.torteria.analytics_data

import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import analytics.DeviceIdProvider
import analytics.SessionIdProvider
import analytics.api.AnalyticsApi
import analytics3.toMetadataEntities
import analytics3.toTrackingName
import app.info.AppInfo
import androidx.core.content.pm.PackageInfoCompat
import com.torteria.backoffice.BackOffice
import logging.AppLogger
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analytics_data.api.model.AnalyticsEventRequestDto
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.consent.consentDomain.model.ConsentAttribute
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.dao.analytics.AnalyticsEventMetadataDao
import app.consent.ConsentRepository
import java.io.IOException
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.logging.Logger
import result.ApiResult
import app.session.SessionStore
import retrofit2.HttpException

@Singleton
class AnalyticsLoggerHandler @Inject constructor(
    private val analyticsEventMetadataDao: AnalyticsEventMetadataDao,
    private val analyticsApi: AnalyticsApi,
    private val deviceUniqueId: DeviceIdProvider,
    private val sessionUniqueId: SessionIdProvider,
    private val userProfile: SessionStore,
    private val consentManager: ConsentRepository,
    private val appFeatureFlag: AppFeatureFlag,
    private val srAppInformation: AppInfo,
    private val context: CoroutineDispatcher,
) : AnalyticsTracker, AnalyticsLogger {

    private val mutex = Mutex()
    /**
     * Keyed by the whole request, so events that differ in any attribute, such as the params, get
     * separate entries.
     */
    private val lastSentTimes = HashMap<AnalyticsEventRequestDto, Long>()
    /**
     * User, tenant and time are read on the caller's thread before the launch, so the one-second
     * window counts from the call and not from when the coroutine runs.
     */
    override fun trackEvent(event: AnalyticsEvent, params: Map<String, String>?) {
        val user = userProfile.user as? SRUser.UserInfo
        val companyTenantId = user?.companyTenantId
        val authorId = user?.id
        // This when has no else, so each new SRAppType value needs its own branch here.
        val applicationName = when (srAppInformation.appType) {
            SRAppType.HIRING -> "hiring"
            SRAppType.RECRUITING -> "frApp"
        }
        val currentTime = System.currentTimeMillis()
        MainScope().launch {
            withContext(context) {
                // Comparing with != true also treats a null flag value as unavailable; first()
                // reads only the current value.
                if (appFeatureFlag.isFeatureAvailable(AppFeature.EVENT_TRACKING).first() != true) {
                    logInfo("Analytics feature not available")
                    return@withContext
                }
                if (!analyticsEventMetadataDao.hasEventKey(event.name)) {
                    logInfo("Analytics key ${event.name} does not exist")
                    return@withContext
                }
                val deviceId = deviceUniqueId.provideId()
                if (deviceId == null) {
                    logInfo("Analytics failure - can't obtain deviceUniqueId")
                    return@withContext
                }
                val eventProperties = mutableListOf<Pair<String, Any?>>()
                val packageInfo = BackOffice.instance.packageManager.getPackageInfo(BackOffice.instance.packageName, 0)
                eventProperties.add("appVersionCode" to PackageInfoCompat.getLongVersionCode(packageInfo).toString())
                eventProperties.add("appVersionName" to packageInfo.versionName)
                eventProperties.add("application" to applicationName)
                eventProperties.add("deviceUniqueId" to deviceId)
                eventProperties.add("os" to "android")
                eventProperties.add("sessionUniqueId" to sessionUniqueId.provideId())
                // Map plus lets the caller's params win on a key clash; for example, params with
                // "os" to "ios" replace "android".
                val combinedProperties = eventProperties.toMap() + (params ?: emptyMap())
                val request = AnalyticsEventRequestDto(
                    attributes = combinedProperties,
                    authorId = authorId ?: deviceId,
                    eventKey = event.toTrackingName(),
                    tenantId = companyTenantId ?: deviceId,
                )
                // The duplicate check runs before the consent check, so an event that is not sent
                // for lack of consent still records its time.
                val canSend = validateEvent(request, currentTime)
                if (!canSend) {
                    logInfo("Analytics event tried to sent twice: $request")
                    return@withContext
                }
                val isConsentGiven = consentManager.hasValidConsent(ConsentAttribute.ANALYTICS)
                if (isConsentGiven) {
                    logInfo("Analytics event sent: ${request.eventKey}, $request")
                    // The ApiResult is ignored, so a failed post is logged by apiWrapperCall but
                    // never retried.
                    withContext(context) { apiWrapperCall { analyticsApi.postTrackingEvent(request) } }
                } else {
                    logInfo("Analytics event: $request")
                }
            }
        }
    }

    override suspend fun synchronizeAnalyticsKeys(): ApiResult<Unit> = withContext(context) {
        // The fetch runs on IO. A failure is returned as it is and leaves the stored keys
        // untouched.
        when (val result = withContext(Dispatchers.IO) { apiWrapperCall { analyticsApi.getTrackingEvents() } }) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> {
                analyticsEventMetadataDao.insertAllMetadata(result.data.toMetadataEntities())
                ApiResult.Success(Unit)
            }
        }
    }

    // Rejects an identical event sent again within one second.
    private suspend fun validateEvent(
        request: AnalyticsEventRequestDto,
        currentTime: Long,
    ) = mutex.withLock {
        // If an event is sent at 10,000 ms, a repeat at 10,800 has a delta of 800 and is rejected.
        // A repeat at 11,000 has a delta of 1,000 and is accepted and stored.
        val lastSentTime = lastSentTimes[request]
        if (lastSentTime != null) {
            val delta = Duration
                .between(Instant.ofEpochMilli(lastSentTime), Instant.ofEpochMilli(currentTime))
                .toMillis()

            if (delta < 1000L) {
                // A rejected event does not refresh the stored time, so repeats pass again once
                // one second has passed since the last accepted send.
                return@withLock false
            }
        }
        lastSentTimes[request] = currentTime
        return@withLock true
    }

    /**
     * Logs every exception and maps it to a failure: HTTP 401 becomes Unauthorized, other HTTP
     * codes become HttpError with their code and message, IOException becomes NetworkError, and
     * anything else becomes UnknownError.
     */
    private suspend fun <T : Any> apiWrapperCall(fetcher: suspend () -> T): ApiResult<T> {
        return try {
            ApiResult.Success(fetcher.invoke())
        } catch (ex: Throwable) {
            AppLogger.error(ex)
            when (ex) {
                is HttpException -> if (ex.code() == 401) {
                    ApiResult.Failure.Unauthorized
                } else {
                    ApiResult.Failure.HttpError(ex.code(), ex.message())
                }
                is IOException -> ApiResult.Failure.NetworkError
                else -> ApiResult.Failure.UnknownError
            }
        }
    }

    private fun logInfo(message: String) {
        val tag = Logger.tag
        if (Logger.isInfoEnabled()) {
            // With no tag the prefix is empty, but the message still starts with a space.
            val prefix = tag?.let { "$it:" } ?: ""
            AppLogger.info(null, "$prefix $message")
        }
    }

    companion object
}
