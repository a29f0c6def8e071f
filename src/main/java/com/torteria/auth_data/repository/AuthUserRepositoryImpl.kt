/*
 * Calls the session API's pingSession on the IO dispatcher and turns the outcome into a single
 * ApiResult emitted from a cold Flow. An HTTP 401 becomes Unauthorized, other HTTP codes become
 * HttpError with their code and message, an IOException becomes NetworkError, and anything else
 * becomes UnknownError. A successful response is mapped to SRUser before it is emitted.
 */
package com.torteria.auth_data.repository

import approvaldata.Refreshable
import auth2.SessionApi
import auth3.toSRUser
import com.torteria.core_domain.profile.SRUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import result.ApiResult
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class AuthUserRepositoryImpl(
    private val authUserApi: SessionApi
) : Refreshable {

    /**
     * Each collection runs a new ping and emits one result, unless the coroutine is cancelled.
     */
    override suspend fun ping(): Flow<ApiResult<SRUser>> = flow {
        val userResponse = withContext(Dispatchers.IO) {
            try {
                val userDto = authUserApi.pingSession()
                ApiResult.Success(userDto)
            } catch (throwable: Throwable) {
                Timber.d(throwable)

                // Catching Throwable also catches coroutine cancellation, so that branch rethrows
                // it rather than turning it into a failure result.
                when (throwable) {
                    is HttpException -> {
                        if (throwable.code() == 401) {
                            ApiResult.Failure.Unauthorized
                        } else {
                            ApiResult.Failure.HttpError(throwable.code(), throwable.message())
                        }
                    }

                    is CancellationException -> throw throwable

                    is IOException -> {
                        ApiResult.Failure.NetworkError
                    }

                    else -> {
                        ApiResult.Failure.UnknownError
                    }
                }
            }
        }

        // If the SRUser mapping yields null, the let chain yields null and the elvis emits
        // UnknownError instead, so only one value is emitted.
        when (userResponse) {
            is ApiResult.Success -> userResponse.data?.let { user ->
                user.toSRUser()?.let { srUser ->
                    emit(ApiResult.Success(srUser))
                }
            } ?: emit(ApiResult.Failure.UnknownError)

            is ApiResult.Failure -> emit(userResponse)
        }
    }.flowOn(Dispatchers.IO)
}
