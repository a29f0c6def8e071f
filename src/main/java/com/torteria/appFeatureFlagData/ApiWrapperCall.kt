package com.torteria.appFeatureFlagData

import `in`.y0_2
import logging.ErrorLog
import retrofit2.HttpException
import apiresult.ApiResult
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs api on the dispatcher and turns every failure into an ApiResult instead of throwing.
 */
suspend fun<T: Any> apiWrapperCall(
    dispatcher: CoroutineDispatcher = y0_2.a(),
    api: suspend () -> T?
): ApiResult<T?> {
    return withContext(dispatcher) {
        try {
            ApiResult.Success(api())
        } catch (throwable: Throwable) {
            // Every failure is logged before it is mapped.
            ErrorLog.log(throwable.toString())
            when (throwable) {
                is Exception -> {
                    when (throwable) {
                        is HttpException -> {
                            // A 401 gets its own result; other HTTP codes keep their code and
                            // message.
                            if (throwable.code() == 401) ApiResult.Error.Unauthorized
                            else ApiResult.Error.Http(throwable.code(), throwable.message())
                        }
                        is IOException -> {
                            // IOException means no HTTP response was received.
                            ApiResult.Error.Network
                        }
                        else -> ApiResult.Error.Unknown
                    }
                }
                else -> ApiResult.Error.Unknown
            }
        }
    }
}
