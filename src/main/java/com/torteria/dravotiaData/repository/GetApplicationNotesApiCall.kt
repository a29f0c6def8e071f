/*
 * Fetches the notes of one application from the remote API and returns the untyped body. The id is
 * fixed at construction, so each invoke repeats the same single request.
 */
package com.torteria.dravotiaData.repository

import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class GetApplicationNotesApiCall(
    private val repository: DravoTiaRepositoryImpl,
    private val requestMongoId: String
) {

    /**
     * Wraps the raw response, typed Any?, in Success; any thrown error other than cancellation
     * becomes a Failure instead of propagating.
     */
    suspend operator fun invoke(): ApiResult<Any?> {
        return try {
            val response = repository.dravoTiaApi.getApplicationNotes(
                applicationId = requestMongoId
            )
            ApiResult.Success(response)
        } catch (e: Throwable) {
            // Cancellation is rethrown before logging, so a cancelled coroutine stops instead of
            // being logged and reported as a Failure.
            if (e is CancellationException) throw e
            AppLogger.d(e)
            if (e is HttpException) {
                // Only status 401 becomes Unauthorized. Any other error code, such as 404, becomes
                // HttpError(404, status message).
                if (e.code() == 401) {
                    ApiResult.Failure.Unauthorized
                } else {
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
