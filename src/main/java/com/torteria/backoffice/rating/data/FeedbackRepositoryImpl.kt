package com.torteria.backoffice.rating.data

import result.ApiResult
import feedback.FeedbackApi
import data.fetch.StringFetcher
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.rating.mapper.toFeedbackModel
import feedback.model.Feedback
import retrofit2.HttpException

/**
 * Implementation of [StringFetcher] that fetches the user's feedback for an
 * application from the network.
 *
 * The response is read as [MyFeedback][com.torteria.backoffice.rating.data.model.MyFeedback]
 * and converted to [Feedback] via [toFeedbackModel]. Failures are mapped to [ApiResult.Failure].
 *
 * @param feedbackApi The [FeedbackApi] used for the request.
 */
class FeedbackRepositoryImpl(private val feedbackApi: FeedbackApi): StringFetcher {

    override suspend fun fetch(applicationId: String): ApiResult<Feedback> {
        // The request and the error mapping both run inside withContext. The conversion to
        // Feedback happens after it returns.
        val result =  withContext(Dispatchers.Default) {
            try {
                ApiResult.Success(feedbackApi.fetchFeedback(applicationId))
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                // Every failure is logged before it is classified.
                AppLogger.d(t)
                when (t) {
                    is HttpException -> {
                        // A 401 becomes Unauthorized. Any other HTTP status keeps its code and
                        // message in HttpError.
                        if (t.code() == 401) ApiResult.Failure.Unauthorized else
                            ApiResult.Failure.HttpError(t.code(), t.message())
                    }
                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }

        // Only Success is converted with toFeedbackModel. Failures pass through unchanged, and
        // toFeedbackModel runs outside the try block.
        return when(result) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> ApiResult.Success(result.value.toFeedbackModel())
        }
    }
}
