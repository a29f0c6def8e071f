package app.data

import result.ApiResult

/**
 * Unlocks the independent reviews of an application.
 */
interface SuspendFetcher { suspend fun unlockReviews(applicationUuid: String): ApiResult<Unit> }
