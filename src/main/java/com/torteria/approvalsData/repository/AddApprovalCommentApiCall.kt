/*
 * Posts a comment on one approval through the repository's approvals API and returns an ApiResult
 * instead of throwing. A 401 becomes Unauthorized, other HTTP errors keep their code and message,
 * I/O errors become NetworkError, and anything else becomes UnknownError.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.request.AddApprovalCommentRequestDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger

internal class AddApprovalCommentApiCall(
    private val repository: ApprovalsRepositoryImpl,
    private val approvalId: String,
    private val approvalCommentRequest: AddApprovalCommentRequestDto
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        return try {
            repository.approvalsApi.addComment(
                approvalId,
                approvalCommentRequest
            )
            ApiResult.Success(Unit)
        } catch (t: Throwable) {
            // Cancellation is rethrown so that cancelling the caller still stops it, rather than
            // being reported as UnknownError.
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
