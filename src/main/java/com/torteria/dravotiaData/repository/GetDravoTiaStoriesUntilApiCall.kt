/*
 * Requests the stories bounded by a given untilTime and wraps the untyped body in ApiResult. Each
 * invoke makes one call. HTTP, network and other errors each map to a distinct Failure, while
 * cancellation propagates.
 */
package com.torteria.dravotiaData.repository

import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class GetDravoTiaStoriesUntilApiCall(
    private val repository: DravoTiaRepositoryImpl,
    private val untilTime: Long
) {

    suspend operator fun invoke(): ApiResult<Any?> {
        return try {
            // untilTime is forwarded unchanged with no range check here, so zero or negative
            // values reach the API as they are.
            val response = repository.dravoTiaApi.getStoriesUntil(
                untilTime = untilTime
            )
            ApiResult.Success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.d(e)
            if (e is HttpException) {
                if (e.code() == 401) {
                    ApiResult.Failure.Unauthorized
                } else {
                    ApiResult.Failure.HttpError(e.code(), e.message())
                }
            } else if (e is IOException) {
                ApiResult.Failure.NetworkError
            } else {
                // Any other non-cancellation Throwable ends here, so no failure escapes to the caller.
                ApiResult.Failure.UnknownError
            }
        }
    }
}
