/*
 * Fetches feature flags for the running app and caches them as JSON in a DataStore, from which
 * observers read them back. load picks an app name from the app type and calls the API on the
 * default dispatcher. It maps errors to failure results, converts the response, and writes it only
 * when both steps succeed. observe decodes that stored string on every change. The two paths share
 * only the companion key, so observe reflects whatever load last persisted.
 */
package com.torteria.appFeatureFlagData.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datasource.AsyncDataSource
import app.featureflag.toFeatureFlagList
import app.info.AppInfo
import com.google.gson.Gson
import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList
import com.torteria.core_domain.app.SRAppType
import featureflags3.FeatureFlagApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import logging.AppLogger
import result.ApiResult
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named

class AppFeatureFlagRepositoryImpl @Inject constructor(
    private val appFeatureFlagApi: FeatureFlagApi,
    private val srAppInformation: AppInfo,
    @Named("feature_flags") private val dataStore: DataStore<Preferences>
) : AsyncDataSource {
    /**
     * Returns Success(Unit) only after the flags are fetched, converted and written. A failed
     * fetch or a null conversion returns a failure and leaves the stored flags as they were.
     */
    override suspend fun load(): ApiResult<Unit> {
        // A when expression with no else must be exhaustive, so these two branches cover every app
        // type.
        val appName =
            when (srAppInformation.getAppType()) {
                SRAppType.HIRING -> SR_APP_NAME_HIRING
                SRAppType.RECRUITING -> SR_APP_NAME_RECRUITING
            }

        val result =
            withContext(Dispatchers.Default) {
                try {
                    ApiResult.Success(
                        appFeatureFlagApi.fetchFeatureFlags(
                            application = appName,
                            versionCode = srAppInformation.getAppId()
                        )
                    )
                } catch (throwable: Throwable) {
                    // Rethrowing cancellation lets coroutine cancellation propagate instead of
                    // being turned into a failure result.
                    if (throwable is CancellationException) throw throwable
                    AppLogger.logger.error(throwable)
                    // Maps the failure to the matching API error result
                    when (throwable) {
                        is HttpException ->
                            if (throwable.code() == 401) {
                                // A 401 gets its own result; any other status keeps its code and
                                // message.
                                ApiResult.Failure.Unauthorized
                            } else {
                                ApiResult.Failure.HttpError(throwable.code(), throwable.message())
                            }
                        is IOException -> ApiResult.Failure.NetworkError
                        else -> ApiResult.Failure.UnknownError
                    }
                }
            }
        // Returning early skips persisting, so observers keep the previously cached flags.
        if (result is ApiResult.Failure) {
            AppLogger.logger.info("App Feature Flags not fetched")
            return result
        }
        // The cast holds because the try yields Success and the catch yields only Failure values,
        // which returned above.
        val appFeatureFlags = (result as ApiResult.Success).value.toFeatureFlagList()
        if (appFeatureFlags == null) {
            AppLogger.logger.info("App Feature Flags not fetched - null")
            // A null conversion is reported as an HTTP error built from its default arguments.
            return ApiResult.Failure.HttpError()
        }
        AppLogger.logger.info("App Feature Flags fetched - $appFeatureFlags")
        // Flags are written before success is returned, so the new value is stored when load
        // completes.
        persistAppFeatureFlags(appFeatureFlags)
        return ApiResult.Success(Unit)
    }

    /**
     * Missing JSON and JSON that throws during decoding both yield a default AppFeatureFlagList,
     * so decoding errors never reach collectors.
     */
    override fun observe() =
        dataStore
            .data
            .map { preferences ->
                val json = preferences[featureFlagsKey]
                if (json == null) {
                    AppFeatureFlagList()
                } else {
                    try {
                        Gson().fromJson(
                            json,
                            AppFeatureFlagList::class.java
                        )
                    } catch (e: Exception) {
                        AppFeatureFlagList()
                    }
                }
            }

    /**
     * Replaces the whole stored string under one key, so each successful load overwrites the
     * previous flags rather than merging them.
     */
    private suspend fun persistAppFeatureFlags(flags: AppFeatureFlagList) {
        dataStore.edit { preferences ->
            val json = Gson().toJson(flags)
            preferences[featureFlagsKey] = json
        }
    }

    companion object {
        /**
         * Reading and writing must use this same key, or observe would never see what load stored.
         */
        private val featureFlagsKey = stringPreferencesKey("key_app_feature_flags")
        private const val SR_APP_NAME_RECRUITING = "FRApp"
        private const val SR_APP_NAME_HIRING = "Hiring"
    }
}
