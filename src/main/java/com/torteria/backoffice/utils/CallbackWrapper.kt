package com.torteria.backoffice.utils

import result.ApiResult
import callbacks.ApiCallback2
import callbacks.CompletionListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the wrapped call reports success or failure through its CompletionListener.
 */
internal suspend fun awaitCallback(call: (CompletionListener) -> Unit): ApiResult<Unit> =
    suspendCancellableCoroutine { cancellableContinuation ->
        call(object : CompletionListener {
            // A continuation resumes only once; a second callback would throw
            // IllegalStateException.
            override fun onSuccess() {
                cancellableContinuation.resume(ApiResult.Success(Unit))
            }

            override fun onFailure() {
                // Failure carries no detail from the listener, only a default HttpError.
                cancellableContinuation.resume(ApiResult.Failure.HttpError())
            }
        })
    }

/**
 * Wraps a call taking an ApiCallback2 so its results are emitted as a flow of ApiResult.
 */
fun <T : Any> flowFrom(aFunction: (ApiCallback2<T>) -> Unit): Flow<ApiResult<T>> = channelFlow {
    // awaitClose keeps the flow open so later callbacks still reach the channel; nothing here
    // closes it, so collectors must cancel.
    aFunction.invoke(CallbackFlowListener<T>(this))
    awaitClose()
}
