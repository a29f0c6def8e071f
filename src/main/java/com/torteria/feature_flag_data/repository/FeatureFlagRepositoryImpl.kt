/*
 * Fetches the enabled feature names from the API as a cold flow that emits one ApiResult each time
 * it is collected. The network call runs on the IO dispatcher, and its exceptions become typed
 * failures. On success, a non-null feature list is also saved as a string set in preferences under
 * the provider's key. A null list is emitted as empty and leaves the stored set unchanged.
 */
package com.torteria.feature_flag_data.repository

import api.FeatureFlagApi
import app.feature.FeatureSetKeyProvider
import featureflags.SuspendFetcher
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import logging.AppLogger
import result.ApiResult
import app.prefs.PreferenceStore
import retrofit2.HttpException

class FeatureFlagRepositoryImpl @Inject constructor(
    private val featureFlagApi: FeatureFlagApi,
    private val srPreferences: PreferenceStore,
    private val featureFlagConstants: FeatureSetKeyProvider
) : SuspendFetcher {
    override suspend fun getFeatureFlags(): Flow<ApiResult<Collection<String>>> {
        return flow {
            val result = withContext(Dispatchers.IO) {
                try {
                    val response = featureFlagApi.getFeatureFlags()
                    ApiResult.Success(response)
                } catch (e: Throwable) {
                    // Rethrow cancellation so that catching Throwable does not turn a cancelled
                    // call into UnknownError.
                    if (e is CancellationException) throw e
                    AppLogger.d(e)
                    if (e is HttpException) {
                        when {
                            // A 401 maps to Unauthorized; any other HTTP status, such as 500,
                            // becomes HttpError with that code and the response message.
                            e.code() == 401 -> {
                                ApiResult.Failure.Unauthorized
                            }
                            else -> {
                                ApiResult.Failure.HttpError(e.code(), e.message())
                            }
                        }
                    } else if (e is IOException) {
                        ApiResult.Failure.NetworkError
                    } else {
                        ApiResult.Failure.UnknownError
                    }
                }
            }

            when (result) {
                is ApiResult.Success -> {
                    val access =
                        result.data.features ?: emptyList()

                    // Keep the enabled features in the preferences
                    if (result.data.features != null) {
                        // Copying into a set means duplicate names such as [a, a] are stored once.
                        val accessSet: MutableSet<String> = HashSet()
                        accessSet.addAll(access)
                        srPreferences.putStringSet(featureFlagConstants.getPreferencesKey(), accessSet)
                    }

                    emit(ApiResult.Success(access))
                }

                is ApiResult.Failure -> {
                    emit(result)
                }
            }
        }
    }
}
