package com.torteria.dravotiaData.repository

import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class GetApplicationReviewsApiCall(
    private val repository: DravoTiaRepositoryImpl,
    private val requestMongoId: String
) {

    /**
     * Returns Success with the untyped response; every Throwable except cancellation is mapped to a
     * Failure, so this throws only when the calling coroutine is cancelled.
     */
    suspend operator fun invoke(): ApiResult<Any?> {
        return try {
            val response = repository.dravoTiaApi.getApplicationReviews(
                applicationId = requestMongoId
            )
            ApiResult.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.d(e)
            if (e is HttpException) {
                // 401 is split out so callers can handle authorization failure apart from other
                // status codes.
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
