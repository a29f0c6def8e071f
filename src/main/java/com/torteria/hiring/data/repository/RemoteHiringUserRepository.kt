/*
 * Implements the hiring user repository against a remote user API, exposing each ping outcome as a
 * one-value cold Flow. The injected dispatcher, Dispatchers.Default unless given, runs both the
 * wrapped API call and, through flowOn, the flow body.
 */
package com.torteria.hiring.data.repository

import result.ApiResult
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.appFeatureFlagData.apiWrapperCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import api.UserApi
import mapper.UserDataMapper
import domain.HiringUserRepository

/**
 * Because the defaulted dispatcher is the first parameter, callers who omit it must pass the other
 * arguments by name.
 */
class RemoteHiringUserRepository(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val userApi: UserApi,
    private val userDataMapper: UserDataMapper
) : HiringUserRepository {

    // Pings the session and maps a successful response to the user model; other results pass through unchanged.
    override suspend fun ping(): Flow<ApiResult<SRUser>> = flow {
        // The flow is cold, so this network call runs again on every collection.
        val result = apiWrapperCall(defaultDispatcher) { userApi.ping() }
        // Only Success is mapped; every other branch re-emits the same result object.
        when (result) {
            is ApiResult.Success -> emit(ApiResult.Success(userDataMapper.map(result.data)))
            is ApiResult.Loading -> emit(result)
            is ApiResult.Empty -> emit(result)
            is ApiResult.Error -> emit(result)
            is ApiResult.Exception -> emit(result)
        }
    }.flowOn(defaultDispatcher)
}
