/*
 * Fetches the notification count through apiWrapperCall on the injected dispatcher and emits the
 * outcome as one ApiResult, turning a successful DTO into the domain NotificationCount.
 */
package com.torteria.hiring.data.repository.notification

import api.NotificationApi
import com.torteria.hiring.data.model.notification.NotificationCountResponseDto
import com.torteria.hiring.domain.model.notification.NotificationCount
import com.torteria.appFeatureFlagData.apiWrapperCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.NotificationCountMapper
import repository.HiringNotificationRepository
import result.ApiResult

internal class HiringNotificationRepositoryImpl(
    private val notificationApi: NotificationApi,
    private val defaultDispatcher: CoroutineDispatcher,
) : HiringNotificationRepository {
    /**
     * The flow is cold, so each collection makes a new API call, and each branch emits exactly one
     * value.
     */
    override suspend fun getNotificationCount(): Flow<ApiResult<NotificationCount>> = flow {
        // Loading and Idle pass through, Error is rebuilt with no arguments, Failure is re-emitted
        // unchanged, and only Success is mapped.
        when (val response = apiWrapperCall<NotificationCountResponseDto>(defaultDispatcher) {
            notificationApi.getNotificationCount()
        }) {
            is ApiResult.Loading -> emit(ApiResult.Loading)
            is ApiResult.Error -> emit(ApiResult.Error())
            is ApiResult.Idle -> emit(ApiResult.Idle)
            is ApiResult.Success -> emit(ApiResult.Success(NotificationCountMapper.map(response.value)))
            is ApiResult.Failure -> emit(response)
        }
    }
}
