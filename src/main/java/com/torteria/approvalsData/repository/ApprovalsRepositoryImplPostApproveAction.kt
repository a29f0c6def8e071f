/*
 * Sends an approve request for one approval id and reports only whether it succeeded, using the
 * same failure mapping as the fetch calls.
 */
package com.torteria.approvalsData.repository

import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun ApprovalsRepositoryImpl.postApproveActionResult(
    approvalId: String
): ApiResult<Unit> = try {
    approvalsApi.approve(approvalId)
    // Whatever the approve call returns is discarded, so success carries only Unit.
    ApiResult.Success(Unit)
} catch (e: Throwable) {
    AppLogger.d(e)
    when (e) {
        is HttpException ->
            if (e.code() == 401) ApiResult.Failure.Unauthorized
            else ApiResult.Failure.HttpError(e.code(), e.message())
        is CancellationException -> throw e
        is IOException -> ApiResult.Failure.NetworkError
        else -> ApiResult.Failure.UnknownError
    }
}
