/*
 * Fetches one approval's detail from the remote API by id and returns it as Success, or as a
 * Failure chosen from the thrown error.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.ApprovalDetailResponseDto
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun ApprovalsRepositoryImpl.getSingleApprovalResult(
    approvalId: String
): ApiResult<ApprovalDetailResponseDto> = try {
    val response = approvalsApi.getApprovalDetails(approvalId)
    ApiResult.Success(response)
} catch (e: Throwable) {
    AppLogger.d(e)
    // A 401 becomes Unauthorized, any other HTTP code keeps its code and message, I/O errors
    // become NetworkError, and cancellation is rethrown.
    when (e) {
        is HttpException ->
            if (e.code() == 401) ApiResult.Failure.Unauthorized
            else ApiResult.Failure.HttpError(e.code(), e.message())
        is CancellationException -> throw e
        is IOException -> ApiResult.Failure.NetworkError
        else -> ApiResult.Failure.UnknownError
    }
}
