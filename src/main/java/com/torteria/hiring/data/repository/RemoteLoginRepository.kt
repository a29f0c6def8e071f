/*
 * Exposes the pre-login API calls for sign-in, auth type lookup and password reset as cold Flows
 * that each emit at most one ApiResult per collection. Each method runs its API call through
 * apiWrapperCall on the injected dispatcher, maps a success payload with the injected mappers, and
 * re-emits other results unchanged. No state is kept between calls besides the constructor
 * dependencies, and a request only happens when the returned flow is collected.
 */
package com.torteria.hiring.data.repository

import result.ApiResult
import com.torteria.android.shared.domain.model.AuthType
import com.torteria.hiring.data.model.auth.ResetPasswordRequestDto
import com.torteria.hiring.domain.model.AuthToken
import com.torteria.hiring.util.Keys
import com.torteria.appFeatureFlagData.apiWrapperCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import api.PreLoginApi
import mapper.AuthTokenMapper
import mapper.AuthTypeMapper
import repository.LoginRepository

/**
 * defaultDispatcher is used both for apiWrapperCall and for flowOn, so passing a test dispatcher
 * here moves all of this class's work onto it.
 */
class RemoteLoginRepository constructor(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val preLoginApi: PreLoginApi,
    private val authTypeMapper: AuthTypeMapper,
    private val authTokenMapper: AuthTokenMapper
) : LoginRepository {
    override suspend fun getAuthToken(
        grantType: String,
        email: String,
        password: String
    ): Flow<ApiResult<AuthToken>> {
        // flowOn runs this builder body, including the API call, on defaultDispatcher, while
        // emissions reach the collector in its own context.
        return flow<ApiResult<AuthToken>> {
            when (val apiResult = apiWrapperCall(defaultDispatcher) {
                // The stored client credentials from Keys travel with the user's grant type, email
                // and password in one call.
                preLoginApi.getAuthToken(grantType, email, password, Keys.clientId, Keys.clientSecret)
            }) {
                is ApiResult.Success -> {
                    // Only Success is converted, from the response payload to the domain AuthToken
                    // through authTokenMapper.
                    emit(ApiResult.Success(authTokenMapper.map(apiResult.data)))
                }
                is ApiResult.Error -> {
                    emit(apiResult)
                }
                is ApiResult.Failure -> {
                    emit(apiResult)
                }
                is ApiResult.Loading -> {
                    emit(apiResult)
                }
                is ApiResult.Cancelled -> {
                    emit(apiResult)
                }
            }
        }.flowOn(defaultDispatcher)
    }

    override suspend fun getAuthGrantType(email: String): Flow<ApiResult<List<com.torteria.android.shared.domain.model.AuthType>>> {
        return flow {
            when (val apiResult = apiWrapperCall(defaultDispatcher) {
                preLoginApi.getAuthGrantType(email, Keys.clientId, Keys.clientSecret)
            }) {
                is ApiResult.Success -> {
                    // A successful response with zero auth types emits ApiResult.Failure() with
                    // its default arguments, so collectors never receive an empty success list.
                    if (apiResult.data.isNotEmpty()) {
                        emit(ApiResult.Success(authTypeMapper.map(apiResult.data)))
                    } else {
                        emit(ApiResult.Failure())
                    }
                }
                is ApiResult.Failure -> {
                    emit(apiResult)
                }
                is ApiResult.Error -> {
                    emit(apiResult)
                }
                is ApiResult.Loading -> {
                    emit(apiResult)
                }
                is ApiResult.Cancelled -> {
                    emit(apiResult)
                }
            }
        }.flowOn(defaultDispatcher)
    }

    override suspend fun resetPassword(email: String): Flow<ApiResult<Unit>> {
        return flow<ApiResult<Unit>> {
            // Any result not matched below, such as Cancelled, reaches the else branch, and the
            // flow completes without emitting anything.
            when (val apiResult = apiWrapperCall(defaultDispatcher) {
                preLoginApi.resetPassword(ResetPasswordRequestDto(email))
            }) {
                is ApiResult.Success -> {
                    // The response body is discarded, so callers only learn that the reset request
                    // succeeded.
                    emit(ApiResult.Success(Unit))
                }
                is ApiResult.Error -> {
                    emit(apiResult)
                }
                is ApiResult.Failure -> {
                    emit(apiResult)
                }
                is ApiResult.Loading -> {
                    emit(apiResult)
                }
                else -> {
                    // No handling is needed
                }
            }
        }.flowOn(defaultDispatcher)
    }
}
