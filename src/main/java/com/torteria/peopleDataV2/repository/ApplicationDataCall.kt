/*
 * Runs any caller-supplied suspend API call with the given id and wraps the outcome in ApiResult,
 * so callers branch on Success or a Failure variant instead of catching exceptions.
 */
package com.torteria.peopleDataV2.repository

import java.io.IOException
import result.ApiResult
import retrofit2.HttpException
import timber.log.Timber
import kotlinx.coroutines.CancellationException

internal suspend fun <T> HiringPeopleRepositoryImpl.getApplicationDataCall(
    anyId: String,
    apiCallThatUsesThisId: suspend (String) -> T
): ApiResult<T> {
    return try {
        val call = apiCallThatUsesThisId(anyId)
        ApiResult.Success(call)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; otherwise it would be reported as
        // UnknownError.
        if (throwable is CancellationException) throw throwable
        Timber.d(throwable)
        when (throwable) {
            is HttpException -> {
                // A 401 maps to Unauthorized, while any other status, such as 500, becomes
                // HttpError(500, message).
                if (throwable.code() == 401) {
                    ApiResult.Failure.Unauthorized
                } else {
                    ApiResult.Failure.HttpError(
                        code = throwable.code(),
                        message = throwable.message()
                    )
                }
            }

            is IOException -> {
                ApiResult.Failure.NetworkError
            }

            else -> {
                ApiResult.Failure.UnknownError
            }
        }
    }
}
