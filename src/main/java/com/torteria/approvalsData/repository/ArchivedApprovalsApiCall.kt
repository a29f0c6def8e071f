/*
 * Fetches approvals filtered by the repository's archivedStatuses value and wraps the response or
 * the failure in an ApiResult. It uses the same error mapping as the unfiltered approvals call.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.ApprovalsResponseDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger

internal class ArchivedApprovalsApiCall(
    private val repository: ApprovalsRepositoryImpl
) {
    suspend operator fun invoke(): ApiResult<ApprovalsResponseDto> {
        return try {
            ApiResult.Success(
                repository.approvalsApi.getApprovals(
                    ApprovalsRepositoryImpl.archivedStatuses
                )
            )
        } catch (t: Throwable) {
            // Cancellation is rethrown before logging, so a cancelled fetch is neither logged nor
            // turned into a failure result.
            if (t is CancellationException) throw t
            AppLogger.d(t)
            when (t) {
                is HttpException -> if (t.code() == 401) ApiResult.Failure.Unauthorized else ApiResult.Failure.HttpError(t.code(), t.message())
                is IOException -> ApiResult.Failure.NetworkError
                else -> ApiResult.Failure.UnknownError
            }
        }
    }
}
