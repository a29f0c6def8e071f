/*
 * Builds a flow whose first item is the result of one notification-count request, followed by
 * every status from the socket listener wrapped as a success. The request runs on the injected
 * dispatcher, and any failure other than cancellation becomes a typed failure result instead of an
 * exception. Because of this, the flow goes on to the socket stream even when the request fails.
 */
package com.torteria.bellData.repository

import app.bell.BellApi
import app.coroutine.SuspendAction
import logging.AppLogger
import mapper.NotificationCountMapper
import result.ApiResult
import com.torteria.bellData.source.BellSocketListener
import status.AppStatus
import com.torteria.bellData.model.NotificationCountResponseDto
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlinx.coroutines.CancellationException

class HiringNotificationRepositoryImpl(
    private val notificationApi: BellApi,
    private val bellSocketListener: BellSocketListener,
    private val defaultDispatcher: CoroutineDispatcher,
) : SuspendAction {

    override suspend fun run(): Flow<ApiResult<AppStatus>> = flow {
        val apiResult: ApiResult<NotificationCountResponseDto> =
            withContext(defaultDispatcher) {
                try {
                    ApiResult.Success(notificationApi.getNotificationCount())
                } catch (e: Throwable) {
                    // Cancellation must propagate, or it would be turned into UnknownError and the
                    // flow would keep running.
                    if (e is CancellationException) throw e

                    AppLogger.d(e)

                    // Map the failure to a typed result: 401 is unauthorized, other HTTP codes keep code and message
                    when (e) {
                        is HttpException -> {
                            if (e.code() == 401) {
                                ApiResult.Failure.Unauthorized
                            } else {
                                ApiResult.Failure.HttpError(e.code(), e.message())
                            }
                        }
                        is IOException -> ApiResult.Failure.NetworkError
                        else -> ApiResult.Failure.UnknownError
                    }
                }
            }
        // Only a successful response goes through the mapper, and failures are emitted unchanged.
        when (apiResult) {
            is ApiResult.Failure -> emit(apiResult)
            is ApiResult.Success ->
                emit(ApiResult.Success(NotificationCountMapper.map(apiResult.data)))
        }
        // This line is reached after either outcome above, and collection lasts until the socket
        // flow completes or the collector cancels.
        emitAll(bellSocketListener.statusFlow.map { ApiResult.Success(it) })
    }
}
