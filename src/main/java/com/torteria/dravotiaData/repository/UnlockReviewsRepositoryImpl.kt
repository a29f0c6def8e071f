/*
 * Asks the reviews API to unlock the reviews of one application and reports the outcome as an
 * ApiResult instead of throwing. unlockReviews first checks the session through getCurrentUserId,
 * then makes the call on the Default dispatcher and maps any error to a Failure variant.
 * Cancellation is still rethrown so the coroutine stops normally.
 */
package com.torteria.dravotiaData.repository

import com.torteria.backoffice.candidates.data.source.reviews.UnlockReviewsApi as ReviewsApi
import com.torteria.core_domain.profile.SRUser
import app.data.SuspendFetcher as UnlockReviewsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import result.ApiResult
import retrofit2.HttpException
import app.session.SessionStore as SrUserSession
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject

class UnlockReviewsRepositoryImpl @Inject constructor(
    private val reviewsApi: ReviewsApi,
    private val srUserSession: SrUserSession,
) : UnlockReviewsRepository {
    override suspend fun unlockReviews(
        applicationUUID: String,
    ): ApiResult<Unit> {
        // Only a signed-in (UserInfo) session passes this check. Its id only gates the call; the
        // request itself uses applicationUUID.
        if (getCurrentUserId() == null) {
            return ApiResult.Failure.Unauthorized
        }
        val result = withContext(Dispatchers.Default) {
            // Errors thrown by the call, other than cancellation, are logged and turned into a
            // Failure instead of propagating to the caller.
            runCatching {
                reviewsApi.unlockReviews(applicationUuid = applicationUUID)

                // The API's return value is discarded. Reaching this line only means the call did
                // not throw.
                ApiResult.Success(Unit)
            }
                .getOrElse { error ->
                    if (error is CancellationException) throw error
                    // Cancellation has already been rethrown above, so only genuine failures are
                    // logged here.
                    Logger.error(error)

                    when (error) {
                        is HttpException -> {
                            // A 401 maps to the same Unauthorized result as the missing-session
                            // check, so callers see both cases the same way. For example, a 403
                            // becomes HttpError(code = 403, message).
                            if (error.code() == 401) {
                                ApiResult.Failure.Unauthorized
                            } else {
                                ApiResult.Failure.HttpError(
                                    code = error.code(),
                                    message = error.message(),
                                )
                            }
                        }
                        is IOException -> ApiResult.Failure.NetworkError
                        else -> ApiResult.Failure.UnknownError
                    }
                }
        }
        // Failures pass through unchanged and a Success is rebuilt as Success(Unit).
        return when (result) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> ApiResult.Success(Unit)
        }
    }

    /**
     * Returns externalId only for a UserInfo session. Any other session type, or no session at
     * all, yields null.
     */
    fun getCurrentUserId(): String? {
        val session = srUserSession.getUser()
        if (session is SRUser.UserInfo) {
            return session.externalId
        }
        return null
    }
}
