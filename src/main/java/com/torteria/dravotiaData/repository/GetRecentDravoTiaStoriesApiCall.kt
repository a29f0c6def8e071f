/*
 * Loads the recent stories with an API call that takes no parameters and returns the body untyped
 * in Success. Cancellation propagates, and every other error becomes a Failure.
 */
package com.torteria.dravotiaData.repository

import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class GetRecentDravoTiaStoriesApiCall(
    private val repository: DravoTiaRepositoryImpl
) {

    suspend operator fun invoke(): ApiResult<Any?> {
        return try {
            // The call takes no arguments, so every invoke sends an identical request.
            val response = repository.dravoTiaApi.getRecentStories()
            ApiResult.Success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.d(e)
            if (e is HttpException) {
                if (e.code() == 401) {
                    ApiResult.Failure.Unauthorized
                } else {
                    // A status other than 401, such as 500, yields HttpError(500, e.message()),
                    // which carries the HTTP status message.
                    ApiResult.Failure.HttpError(e.code(), e.message())
                }
            } else if (e is IOException) {
                ApiResult.Failure.NetworkError
            } else {
                ApiResult.Failure.UnknownError
            }
        }
    }
}
