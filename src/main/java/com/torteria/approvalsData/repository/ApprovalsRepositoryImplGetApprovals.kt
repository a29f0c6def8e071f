/*
 * Fetches approvals from the remote API for the given statuses and reference type, returning the
 * response or a classified failure as an ApiResult.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.ApprovalsResponseDto
import com.torteria.approvalsDomain.model.ReferenceType
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun ApprovalsRepositoryImpl.getApprovalsResult(
    status: List<String>,
    referenceType: ReferenceType
): ApiResult<ApprovalsResponseDto> = try {
    // Statuses go out as one comma-joined value, so "A" and "B" become "A,B" and an empty list
    // becomes an empty string; the type goes out as its enum name.
    val response = approvalsApi.getApprovals(
        status = status.joinToString(","),
        referenceType = referenceType.name
    )
    ApiResult.Success(response)
} catch (e: Throwable) {
    AppLogger.d(e)
    // Cancellation is rethrown after logging so the coroutine still stops instead of becoming
    // UnknownError.
    when (e) {
        is HttpException ->
            if (e.code() == 401) ApiResult.Failure.Unauthorized
            else ApiResult.Failure.HttpError(e.code(), e.message())
        is CancellationException -> throw e
        is IOException -> ApiResult.Failure.NetworkError
        else -> ApiResult.Failure.UnknownError
    }
}
