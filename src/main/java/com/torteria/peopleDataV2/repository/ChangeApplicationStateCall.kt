/*
 * Changes an application's state through evnoRo.changeApplicationState and reports only whether it
 * worked, as ApiResult<Unit>, discarding any response value.
 */
package com.torteria.peopleDataV2.repository

import com.torteria.peopleDataV2.model.detail.ChangeApplicationStateRequestDto
import java.io.IOException
import result.ApiResult
import retrofit2.HttpException
import timber.log.Timber
import kotlinx.coroutines.CancellationException

internal suspend fun HiringPeopleRepositoryImpl.changeApplicationStateCall(
    applicationUuid: String,
    request: ChangeApplicationStateRequestDto,
): ApiResult<Unit> = try {
    // execute API and ignore response body
    evnoRo.changeApplicationState(applicationUuid, request)
    // On success return unit
    ApiResult.Success(Unit)
} catch (throwable: Throwable) {
    // Checked before the when so that cancellation propagates rather than falling into the
    // UnknownError branch.
    if (throwable is CancellationException) throw throwable
    Timber.d(throwable)
    when (throwable) {
        is HttpException -> {
            if (throwable.code() == 401) {
                ApiResult.Failure.Unauthorized
            } else {
                // The positional arguments are code, then message, matching the named form used by
                // the other calls.
                ApiResult.Failure.HttpError(throwable.code(), throwable.message())
            }
        }

        is IOException -> {
            ApiResult.Failure.NetworkError
        }

        else -> {
            ApiResult.Failure.UnknownError
        }
    }
}
