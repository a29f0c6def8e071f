/*
 * Wraps the pre-login endpoints of AuthApi and returns each outcome as an ApiResult. Each method
 * makes one API call inside withContext, catches every Throwable and maps it to a Failure kind. On
 * success it converts the response DTO to a domain model with the toAuthUrl, toAuthToken or
 * toAuthDataList extensions. getAuthorizationUrl returns its result directly. The other methods
 * return cold flows that make the call only when collected and then emit one value. srConfig
 * supplies clientId to every call, and clientSecret to the password and magic-code logins.
 */
package com.torteria.auth_data.repository

import result.ApiResult
import result.ApiResult.Failure
import result.ApiResult.Failure.HttpError
import result.ApiResult.Success
import approvaldata.ApprovalDataSource
import auth2.AuthApi
import com.torteria.core_domain.auth.SRAuthData
import auth3.toAuthDataList
import auth3.toAuthToken
import com.torteria.auth_domain.model.AuthUrl
import auth3.toAuthUrl
import com.torteria.auth_data.model.AuthTokenRequestDto
import com.torteria.auth_data.model.AuthTokenResponseDto
import com.torteria.auth_data.model.request.ResetPasswordRequestDto
import com.torteria.core_domain.auth.SRAuthToken
import config.SrConfig
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import logging.AppLogger
import retrofit2.HttpException

/**
 * Runs the pre-login auth calls and turns each outcome into an ApiResult. Thrown exceptions other
 * than cancellation become Failure values, so no method here rethrows them.
 */
class AuthLoginRepositoryImpl(
    private val authPreLoginApi: AuthApi,
    private val srConfig: SrConfig,
) : ApprovalDataSource {

    /**
     * Unlike the other methods, this one returns a plain result instead of a flow and runs the
     * call on Dispatchers.Default. The toAuthUrl mapping below runs after withContext returns, on
     * the caller's dispatcher.
     */
    override suspend fun getAuthorizationUrl(): ApiResult<AuthUrl> {
        val result = withContext(Dispatchers.Default) {
            try {
                ApiResult.Success(authPreLoginApi.getAuthorizationUrl(srConfig.clientId))
            } catch (exception: Throwable) {
                // Every caught throwable is logged, including a CancellationException, before it
                // is rethrown below.
                AppLogger.logException(exception)
                // A 401 becomes Unauthorized and any other HTTP code becomes HttpError with that
                // code and message, so a 500 gives HttpError(500, message). An IOException becomes
                // NetworkError. Cancellation is rethrown so the coroutine still stops instead of
                // reporting UnknownError.
                when (exception) {
                    is HttpException -> if (exception.code() == 401) {
                        Failure.Unauthorized
                    } else {
                        Failure.HttpError(exception.code(), exception.message())
                    }

                    is CancellationException -> throw exception
                    is IOException -> Failure.NetworkError
                    else -> Failure.UnknownError
                }
            }
        }
        // A Failure passes through unchanged; only a Success has its raw response converted.
        return when (result) {
            is Failure -> result
            is Success -> Success(result.value.toAuthUrl())
        }
    }

    /**
     * The flow is cold, so each collection sends a new reset request for the email.
     * flowOn(Dispatchers.IO) moves the whole body, emit included, onto the IO dispatcher.
     */
    override suspend fun resetPassword(email: String): Flow<ApiResult<Unit>> = flow {
        val result = withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(authPreLoginApi.resetPassword(ResetPasswordRequestDto(email)))
            } catch (exception: Throwable) {
                AppLogger.logException(exception)
                when (exception) {
                    is HttpException -> if (exception.code() == 401) {
                        Failure.Unauthorized
                    } else {
                        Failure.HttpError(exception.code(), exception.message())
                    }

                    is CancellationException -> throw exception
                    is IOException -> Failure.NetworkError
                    else -> Failure.UnknownError
                }
            }
        }
        // The response value is dropped; Success(Unit) only tells the collector the request
        // succeeded.
        when (result) {
            is Success -> emit(Success(Unit))
            is Failure -> emit(result)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * grantType is forwarded exactly as given. The email goes out as userName, together with the
     * client id and secret from srConfig.
     */
    override suspend fun getAuthToken(
        grantType: String,
        email: String,
        password: String
    ): Flow<ApiResult<SRAuthToken>> = flow {
        // The catch block maps errors the same way as in getAuthorizationUrl, so a rejected login
        // with HTTP 401 arrives as Failure.Unauthorized.
        val result = withContext(Dispatchers.IO) {
            try {
                Success(
                    authPreLoginApi.loginWithPassword(
                        grantType = grantType,
                        userName = email,
                        password = password,
                        clientId = srConfig.clientId,
                        clientSecret = srConfig.clientSecret,
                    ),
                )
            } catch (exception: Throwable) {
                AppLogger.logException(exception)
                when (exception) {
                    is HttpException -> if (exception.code() == 401) {
                        Failure.Unauthorized
                    } else {
                        Failure.HttpError(exception.code(), exception.message())
                    }

                    is CancellationException -> throw exception
                    is IOException -> Failure.NetworkError
                    else -> Failure.UnknownError
                }
            }
        }
        // The token DTO is mapped to SRAuthToken with toAuthToken before it is emitted.
        when (result) {
            is Success -> emit(Success(result.value.toAuthToken()))
            is Failure -> emit(result)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The email and code go to submitMagicCode along with the client credentials. A success yields
     * a token, just as the password login does.
     */
    override suspend fun submitMagicCode(
        email: String,
        code: String,
    ): Flow<ApiResult<SRAuthToken>> = flow {
        val result = withContext(Dispatchers.IO) {
            try {
                Success(
                    authPreLoginApi.submitMagicCode(
                        userName = email,
                        magicCode = code,
                        clientId = srConfig.clientId,
                        clientSecret = srConfig.clientSecret,
                    ),
                )
            } catch (exception: Throwable) {
                AppLogger.logException(exception)
                when (exception) {
                    is HttpException -> if (exception.code() == 401) {
                        Failure.Unauthorized
                    } else {
                        Failure.HttpError(exception.code(), exception.message())
                    }

                    is CancellationException -> throw exception
                    is IOException -> Failure.NetworkError
                    else -> Failure.UnknownError
                }
            }
        }
        // The mapping matches getAuthToken, so collectors can handle both login paths with the
        // same SRAuthToken handling.
        when (result) {
            is Success -> emit(Success(result.value.toAuthToken()))
            is Failure -> emit(result)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The grant types are looked up for the email. The result is inspected before anything is
     * emitted, so the list check below can turn an empty success into a failure.
     */
    override suspend fun getAuthGrantType(email: String): Flow<ApiResult<List<SRAuthData>>> =
        flow {
            when (val result = withContext(Dispatchers.IO) {
                try {
                    ApiResult.Success(
                        authPreLoginApi.getGrantTypes(
                            email = email,
                            clientId = srConfig.clientId,
                        )
                    )
                } catch (exception: Throwable) {
                    AppLogger.logException(exception)
                    when (exception) {
                        is HttpException -> if (exception.code() == 401) {
                            Failure.Unauthorized
                        } else {
                            Failure.HttpError(exception.code(), exception.message())
                        }

                        is CancellationException -> throw exception
                        is IOException -> Failure.NetworkError
                        else -> Failure.UnknownError
                    }
                }
            }) {
                is Success -> {
                    // An empty list is emitted as a failure, so a collector never gets a Success
                    // that holds no grant types.
                    if (result.value.isNotEmpty()) {
                        emit(Success((result.value.toAuthDataList())))
                    } else {
                        // No grant types returned for this user
                        emit(HttpError())
                    }
                }

                is Failure -> emit(result)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * This asks the API for a magic code for the email. As with resetPassword, only success or
     * failure reaches the collector.
     */
    override suspend fun getMagicCode(email: String): Flow<ApiResult<Unit>> = flow {
        val result = withContext(Dispatchers.IO) {
                try {
                    ApiResult.Success(
                        authPreLoginApi.requestMagicCode(userName = email, clientId = srConfig.clientId)
                    )
                } catch (exception: Throwable) {
                    AppLogger.logException(exception)
                    when (exception) {
                        is HttpException -> if (exception.code() == 401) {
                            Failure.Unauthorized
                        } else {
                            Failure.HttpError(exception.code(), exception.message())
                        }

                        is CancellationException -> throw exception
                        is IOException -> Failure.NetworkError
                        else -> Failure.UnknownError
                    }
                }
        }
        // The API's return value is replaced with Unit, and failures are emitted unchanged.
        when (result) {
            is Success -> emit(Success(Unit))
            is Failure -> emit(result)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends request to get an authorization code to the token
     */
    override fun getAccessTokenUsingAuthorizationCode(code: String): Flow<ApiResult<SRAuthToken?>> = flow {
        // The declared type lets the Success branch, which wraps a nullable DTO, and the Failure
        // branches unify into one ApiResult type.
        val result: ApiResult<AuthTokenResponseDto?> = withContext(Dispatchers.IO) {
                try {
                    Success(
                        authPreLoginApi.exchangeAuthCode(
                            authTokenRequestDto = AuthTokenRequestDto(
                                authorizationCode = code,
                                clientId = srConfig.clientId
                            )
                        )
                    )
                } catch (exception: Throwable) {
                    AppLogger.logException(exception)
                    when (exception) {
                        is HttpException -> if (exception.code() == 401) {
                            Failure.Unauthorized
                        } else {
                            Failure.HttpError(exception.code(), exception.message())
                        }

                        is CancellationException -> throw exception
                        is IOException -> Failure.NetworkError
                        else -> Failure.UnknownError
                    }
                }
        }
        // A null response body is emitted as Success(null) rather than a failure, so a collector
        // that sees Success must still check the token for null. A non-null body is mapped with
        // toAuthToken.
        when (result) {
            is Success -> emit(
                result.value?.run { Success(toAuthToken()) }
                    ?: Success(null)
            )

            is Failure -> emit(result)
        }
    }.flowOn(Dispatchers.IO)
}
