package analytics

import result.ApiResult

/**
 * Keeps the list of known event keys in step with the backend.
 */
interface AnalyticsTracker {
    suspend fun synchronizeAnalyticsKeys(): ApiResult<Unit>
}
