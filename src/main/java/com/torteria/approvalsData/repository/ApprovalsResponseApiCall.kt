/*
 * Fetches the approvals list through the repository's approvals API, passing an empty string as
 * the argument. It wraps the response or the failure in an ApiResult.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.ApprovalsResponseDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger

internal class ApprovalsResponseApiCall(
    private val repository: ApprovalsRepositoryImpl
) {
    suspend operator fun invoke(): ApiResult<ApprovalsResponseDto> {
        return try {
            ApiResult.Success(
                repository.approvalsApi.getApprovals(
                    ""
                )
            )
        } catch (t: Throwable) {
            // Cancellation must propagate, because catching Throwable would otherwise map it to
            // UnknownError.
            if (t is CancellationException) throw t
            AppLogger.d(t)
            // For example, an HTTP 500 becomes HttpError(500, message), while a 401 gets its own
            // Unauthorized case.
            when (t) {
                is HttpException -> if (t.code() == 401) ApiResult.Failure.Unauthorized else ApiResult.Failure.HttpError(t.code(), t.message())
                is IOException -> ApiResult.Failure.NetworkError
                else -> ApiResult.Failure.UnknownError
            }
        }
    }
}
