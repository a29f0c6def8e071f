/*
 * Fetches the screening questions and answers for one application through
 * evnoRo.getScreeningQuestionAnswers and wraps the result as ApiResult. Errors are logged at debug
 * level with Timber and mapped to a Failure variant instead of being thrown.
 */
package com.torteria.peopleDataV2.repository

import com.torteria.peopleDataV2.model.detail.ApplicationScreeningQuestionAndAnswerListDto
import java.io.IOException
import result.ApiResult
import retrofit2.HttpException
import timber.log.Timber
import kotlinx.coroutines.CancellationException

internal suspend fun HiringPeopleRepositoryImpl.getScreeningQuestionAndAnswerListCall(
    applicationUuid: String
): ApiResult<ApplicationScreeningQuestionAndAnswerListDto> {
    return try {
        val screeningQuestions = evnoRo.getScreeningQuestionAnswers(applicationUuid)
        ApiResult.Success(screeningQuestions)
    } catch (throwable: Throwable) {
        // Only cancellation escapes this function, and every other Throwable becomes a returned
        // Failure.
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
                ApiResult.Failure.NetworkError
            }

            else -> {
                // Reached for any Throwable that is neither an HttpException nor an IOException.
                ApiResult.Failure.UnknownError
            }
        }
    }
}
