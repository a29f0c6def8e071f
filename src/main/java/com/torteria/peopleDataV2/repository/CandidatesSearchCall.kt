/*
 * Sends a candidate search request through evnoRo.searchCandidates and turns the response or any
 * thrown error into an ApiResult. The mapping matches the other repository calls: Success,
 * Unauthorized for 401, HttpError for other statuses, NetworkError for I/O errors and UnknownError
 * for the rest.
 */
package com.torteria.peopleDataV2.repository

import com.torteria.peopleDataV2.model.list.CandidatesListRequestDto
import com.torteria.peopleDataV2.model.list.CandidatesListResponseDto
import java.io.IOException
import result.ApiResult
import retrofit2.HttpException
import timber.log.Timber
import kotlinx.coroutines.CancellationException

internal suspend fun HiringPeopleRepositoryImpl.getCandidatesCall(
    candidateRequest: CandidatesListRequestDto
): ApiResult<CandidatesListResponseDto> {
    return try {
        val candidates = evnoRo.searchCandidates(candidateRequest)
        ApiResult.Success(candidates)
    } catch (throwable: Throwable) {
        // Rethrowing keeps coroutine cancellation working instead of turning it into a failure
        // result.
        if (throwable is CancellationException) throw throwable
        Timber.d(throwable)
        when (throwable) {
            is HttpException -> {
                if (throwable.code() == 401) {
                    ApiResult.Failure.Unauthorized
                } else {
                    ApiResult.Failure.HttpError(
                        code = throwable.code(),
                        message = throwable.message()
                    )
                }
            }

            is IOException -> {
                // IOException covers failures such as lost connections and timeouts.
                ApiResult.Failure.NetworkError
            }

            else -> {
                ApiResult.Failure.UnknownError
            }
        }
    }
}
