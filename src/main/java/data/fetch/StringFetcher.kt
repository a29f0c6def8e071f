package data.fetch

import feedback.model.Feedback
import result.ApiResult

/**
 * The current user's feedback on an application.
 */
interface StringFetcher {
    suspend fun fetch(applicationId: String): ApiResult<Feedback>
}
