/*
 * Declares one action that suspends, then emits app status results.
 */
package app.coroutine

import kotlinx.coroutines.flow.Flow
import result.ApiResult
import status.AppStatus

interface SuspendAction {
    suspend fun run(): Flow<ApiResult<AppStatus>>
}
