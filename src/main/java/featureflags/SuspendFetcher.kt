/*
 * A contract for loading feature flags as a Flow of ApiResult wrapping the flag strings.
 */
package featureflags

import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface SuspendFetcher {
    /**
     * The call suspends before it returns the Flow, so callers need a coroutine just to get the
     * stream.
     */
    suspend fun getFeatureFlags(): Flow<ApiResult<Collection<String>>>
}
