/*
 * Streams feature flag lists through observe, while load reports only success or failure.
 */
package app.datasource

import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList
import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface AsyncDataSource {
    fun observe(): Flow<AppFeatureFlagList>

    suspend fun load(): ApiResult<Unit>
}
