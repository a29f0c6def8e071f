package com.torteria.dravotiaData.repository

import api.ReviewsApi
import com.torteria.core_domain.profile.SRUser
import domain.UnlockReviewsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import result.ApiResult
import retrofit2.HttpException
import usersession.SrUserSession
import java.io.IOException

class UnlockReviewsRepositoryImpl(
    private val reviewsApi: ReviewsApi,
    private val srUserSession: SrUserSession,
) : UnlockReviewsRepository {
    override suspend fun unlockReviews(
        applicationUUID: String,
    ): ApiResult<Unit> {
        // Only an applicant session passes this check. Its uuid only gates the call; the request
        // itself uses applicationUUID.
        if (getApplicationUuid() == null) {
            return ApiResult.Failure.Unauthorized
        }
        val result = withContext(Dispatchers.Default) {
            // Errors thrown by the call are logged and turned into a Failure instead of
            // propagating to the caller.
            runCatching {
                reviewsApi.unlockReviews(applicationUuid = applicationUUID)

                ApiResult.Success(Unit)
            }
                .getOrElse { error ->
                    Logger.error(error)

                    when (error) {
                        is HttpException -> {
                            // HTTP 401 is reported like a missing applicant session. Other status
                            // codes keep their code and message.
                            if (error.code() == 401) {
                                ApiResult.Failure.Unauthorized
                            } else {
                                ApiResult.Failure.HttpError(
                                    errorCode = error.code(),
                                    message = error.message(),
                                )
                            }
                        }
                        is IOException -> ApiResult.Failure.NetworkError
                        else -> ApiResult.Failure.UnknownError
                    }
                }
        }
        return when (result) {
            is ApiResult.Failure -> result
            is ApiResult.Success -> ApiResult.Success(Unit)
        }
    }

    fun getApplicationUuid(): String? {
        val session = srUserSession.currentUser()
        if (session is SRUser.Applicant) {
            return session.uuid
        }
        return null
    }
}
