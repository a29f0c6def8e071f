/*
 * Sends a reject request with a comment for one approval on the default dispatcher, and emits the
 * outcome as an ApiResult from a cold flow. Collecting the flow again sends the request again.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.request.AddApprovalCommentRequestDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import result.ApiResult
import result.ApiResult.Failure
import result.ApiResult.Failure.HttpError
import result.ApiResult.Failure.NetworkError
import result.ApiResult.Failure.Unauthorized
import result.ApiResult.Failure.UnknownError
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal fun ApprovalsRepositoryImpl.postRejectAction(approvalId: String, comment: String): Flow<ApiResult<Unit>> =
    flow {
        val dto = AddApprovalCommentRequestDto(comment)
        val result = withContext(defaultDispatcher) {
            try {
                approvalsApi.rejectApproval(approvalId, dto)
                ApiResult.Success(Unit)
            } catch (t: Throwable) {
                AppLogger.d(t)
                // A 401 becomes Unauthorized, other HTTP codes keep their code and message, and an
                // IOException becomes NetworkError. Cancellation is rethrown, so a cancelled
                // caller stops instead of getting a failure value.
                when (t) {
                    is HttpException -> if (t.code() == 401) Unauthorized else HttpError(t.code(), t.message())
                    is CancellationException -> throw t
                    is IOException -> NetworkError
                    else -> UnknownError
                }
            }
        }

        // A Success is emitted as a new Success(Unit), and a Failure is passed on as built above.
        if (result is ApiResult.Success)
            emit(ApiResult.Success(Unit))
        else
            if (result is Failure)
                emit(result)
    }
