package app.api2

import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * Publishes a note with the given visibility.
 */
interface PageLoader {

  suspend fun addNote(content: String, visibility: Int): Flow<ApiResult<Unit>>
}
