package app.data

import com.torteria.dravotiaDomain.model.DravoTiaStory
import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface SuspendUpdater {
    /**
     * Posts a comment on a story; the flow gives the stored story, then the story as refreshed.
     */
    suspend fun addComment(storyId: String, comment: String): Flow<ApiResult<DravoTiaStory>>
}
