/*
 * Checks flowFrom and awaitCallback, which turn callback-style calls into a flow of ApiResult
 * values and a single suspended ApiResult.
 */
package com.torteria.backoffice.utils

import com.torteria.backoffice.data.DataAccessError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ApiResult

/** The older callback APIs seen as flows and suspending calls. */
class CallbackWrapperTest {

    @Test
    fun callbackResultsAndErrorsArriveAsApiResults() = runBlocking {
        // All three callbacks fire synchronously inside the block, and take(3) ends collection
        // after the third so toList can return.
        val results = flowFrom<String> { callback ->
            callback.onSuccess("job-1")
            callback.onError(DataAccessError.NO_INTERNET)
            callback.onError(DataAccessError.ACCESS_FORBIDDEN)
        }.take(3).toList()
        // The expected list shows the mapping: NO_INTERNET becomes NetworkError and
        // ACCESS_FORBIDDEN becomes HttpError 403.
        assertEquals(
            listOf(ApiResult.Success("job-1"), ApiResult.Failure.NetworkError, ApiResult.Failure.HttpError(403)),
            results
        )
    }

    @Test
    fun aFailedCompletionIsAFailure() = runBlocking {
        // The argument-less onFailure maps to an HttpError with default arguments, while the
        // argument-less onSuccess gives Success(Unit).
        assertEquals(ApiResult.Failure.HttpError(), awaitCallback { it.onFailure() })
        assertEquals(ApiResult.Success(Unit), awaitCallback { it.onSuccess() })
    }
}
