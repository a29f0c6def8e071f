/*
 * Sends one request to delete the publisher message tied to a given story and reports the outcome
 * as ApiResult<Unit>, with any response discarded. The story and repository are fixed at
 * construction, and only dravoTiaApi is used. Every error except cancellation is returned as a
 * Failure.
 */
package com.torteria.dravotiaData.repository

import com.torteria.database_hiring.entity.dravotia.DravoTiaEntity
import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class DeleteDravoTiaStoryApiCall(
    private val repository: DravoTiaRepositoryImpl,
    private val story: DravoTiaEntity,
) {

    suspend operator fun invoke(): ApiResult<Unit> {
        return try {
            // Calling the deletePublisherMessage API
            repository.dravoTiaApi.deletePublisherMessage(
                publisherMessageId = story.publisher!!.messageId
            )
            ApiResult.Success(Unit)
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
                ApiResult.Failure.UnknownError
            }
        }
    }
}
