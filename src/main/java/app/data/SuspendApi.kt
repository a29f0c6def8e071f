package app.data

import com.torteria.dravotiaDomain.model.DravoTiaStory
import kotlinx.coroutines.flow.Flow
import result.ApiResult

// ----- SUSPEND API SURFACE -----
/**
 * Agrees with a story or a comment; each flow ends with the stories read back from the local store.
 */
interface SuspendApi {
    suspend fun agreeStory(storyId: String): Flow<ApiResult<List<DravoTiaStory>>>
    suspend fun agreeComment(storyId: String, commentId: String, localCommentId: Long): Flow<ApiResult<DravoTiaStory?>>
}
