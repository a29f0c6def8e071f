/*
 * Fetches engagement data for one story, looked up by storyId. It returns the untyped body in
 * ApiResult.Success, or a Failure that describes why the call failed.
 */
package com.torteria.dravotiaData.repository

import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class GetDravoTiaStoryApiCall(
    private val repository: DravoTiaRepositoryImpl,
    private val storyId: String
) {

    suspend operator fun invoke(): ApiResult<Any?> {
        return try {
            val response = repository.dravoTiaApi.getStoryEngagement(
                storyId = storyId
            )
            ApiResult.Success(response)
        } catch (e: Throwable) {
            // This is rethrown first so that coroutine cancellation is never turned into
            // UnknownError.
            if (e is CancellationException) throw e
            AppLogger.d(e)
            if (e is HttpException) {
                if (e.code() == 401) {
                    ApiResult.Failure.Unauthorized
                } else {
                    ApiResult.Failure.HttpError(e.code(), e.message())
                }
            } else if (e is IOException) {
                // IOException covers transport failures such as a lost connection, where there is
                // no HTTP status.
                ApiResult.Failure.NetworkError
            } else {
                ApiResult.Failure.UnknownError
            }
        }
    }
}
