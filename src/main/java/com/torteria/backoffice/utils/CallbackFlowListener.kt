/*
 * Turns ApiCallback2 callbacks into ApiResult values sent to a producer scope, so a callback API
 * can feed a flow; errors pass through ErrorMapper first.
 */
package com.torteria.backoffice.utils

import result.ApiResult
import callbacks.ApiCallback2
import com.torteria.backoffice.data.DataAccessError
import errors.ErrorMapper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import timber.log.Timber

/**
 * ApiCallback2 callback implementation which wraps success/failure callbacks in an ApiResult.
 *
 */
internal class CallbackFlowListener<T : Any>(
    private val channel: ProducerScope<ApiResult<T>>
) : ApiCallback2<T> {

    override fun onSuccess(result: T) {
        // trySendBlocking blocks the calling thread until the channel accepts the value; if the
        // channel is closed or cancelled it returns a failure instead of throwing, and that
        // failure is only logged.
        val res = channel.trySendBlocking(ApiResult.Success(data = result))
        if (res.isFailure) Timber.e(res.exceptionOrNull(), "Callback success cancelled or failed")
    }

    override fun onError(errorType: DataAccessError) {
        val res = channel.trySendBlocking(ErrorMapper.toApiResult<T>(errorType))
        if (res.isFailure) Timber.e(res.exceptionOrNull(), "Callback failure cancelled or failed")
    }

}
