/*
 * Unlocks reviews by calling the server first and then, only on success, setting
 * INDEPENDENT_REVIEWS_ENABLED on the stored application under the session's tenant. The tenant is
 * read before any request, and server errors come back as ApiResult failures instead of
 * exceptions.
 */
package com.torteria.backoffice.candidates.data.source.reviews

import com.torteria.backoffice.candidates.data.AttributesEntity
import com.torteria.core_domain.profile.SRUser
import app.dao.ApplicationDao
import app.data.SuspendFetcher
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import result.ApiResult
import retrofit2.HttpException
import app.session.SessionStore
import javax.inject.Inject

class UnlockReviewsRepositoryImpl @Inject constructor(
    private val reviewsApi: UnlockReviewsApi,
    private val applicationsDao: ApplicationDao,
    private val srUserSession: SessionStore,
) : SuspendFetcher {

    override suspend fun unlockReviews(applicationUuid: String): ApiResult<Unit> {
        // With no UserInfo user, or a null externalId, this returns Unauthorized and sends no
        // request.
        val tenantId = getTenantId() ?: return ApiResult.Failure.Unauthorized

        // Anything thrown by the call is logged and mapped to a Failure, so callers get a value
        // rather than an exception.
        val result: ApiResult<Unit> = withContext(Dispatchers.Default) {
            try {
                reviewsApi.unlockReviews(applicationUuid)
                ApiResult.Success(Unit)
            } catch (e: Throwable) {
                Logger.log(e)
                // 401 means the session is no longer valid; other HTTP codes keep code and message
                when (e) {
                    is HttpException -> if (e.code() == 401) {
                        ApiResult.Failure.Unauthorized
                    } else {
                        ApiResult.Failure.HttpError(e.code(), e.message())
                    }
                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }

        // A failed request returns here, so the local attribute changes only after the server
        // accepted the unlock.
        when (result) {
            is ApiResult.Failure -> return result
            is ApiResult.Success -> Unit
        }

        withContext(Dispatchers.IO) {
            applicationsDao.updateAttribute(
                tenantId,
                applicationUuid,
                AttributesEntity.AttributesEnum.INDEPENDENT_REVIEWS_ENABLED
            )
        }
        return ApiResult.Success(Unit)
    }

    fun getTenantId(): String? {
        // Returns null when the session user is absent or is not an SRUser.UserInfo.
        return (srUserSession.getUser() as? SRUser.UserInfo)?.externalId
    }
}
