/*
 * Runs a suspending API call on a dispatcher, which is IO by default, and wraps its return value
 * in ApiResult.Success. Anything it throws is logged and mapped to a failure case.
 */
package com.torteria.appFeatureFlagData

import logging.AppLogger
import retrofit2.HttpException
import result.ApiResult
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun<T> apiWrapperCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    api: suspend () -> T
): ApiResult<T> {
    return withContext(dispatcher) {
        try {
            ApiResult.Success(api())
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; otherwise it would be logged
            // and reported as UnknownError.
            if (throwable is CancellationException) throw throwable
            AppLogger.log(throwable.toString())
            // Throwables that are not Exceptions, such as Errors, also end as UnknownError.
            when (throwable) {
                is Exception -> {
                    when (throwable) {
                        is HttpException -> {
                            // A 401 status becomes Unauthorized; any other status, for example
                            // 500, becomes HttpError with that code and the response message.
                            if (throwable.code() == 401) ApiResult.Failure.Unauthorized
                            else ApiResult.Failure.HttpError(throwable.code(), throwable.message())
                        }
                        is IOException -> {
                            ApiResult.Failure.NetworkError
                        }
                        else -> ApiResult.Failure.UnknownError
                    }
                }
                else -> ApiResult.Failure.UnknownError
            }
        }
    }
}
