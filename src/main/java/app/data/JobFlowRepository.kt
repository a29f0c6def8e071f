package app.data

import app.core.defaults.CandidateListEntry
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaDomain.model.DravoTiaStoryRatingCriteria
import kotlinx.coroutines.flow.Flow
import result.ApiResult

// ---------- PUBLIC ----------
/**
 * The DravoTia stories: the feed and the lists of one application, each read from the local store
 * and refreshed from the server, and the stories marked for deletion.
 */
interface JobFlowRepository {

    /** The recipients of a story, as list rows. */
    fun observeJob(id: String): Flow<ApiResult<List<CandidateListEntry>>>
    /** The reviews of an application, fetched by the request id and kept by the application uuid. */
    fun observeJobStatus(jobId: String, status: String): Flow<ApiResult<List<DravoTiaStory>>>
    /** The rating criteria of a story. */
    fun observeCandidates(jobId: String): Flow<ApiResult<List<DravoTiaStoryRatingCriteria>>>
    /** Deletes the stories marked for deletion on the server, then locally. */
    fun observeAll(): Flow<ApiResult<Unit>>

    /** The page of stories older than the oldest stored one. */
    fun observeTasks(): Flow<ApiResult<List<DravoTiaStory>>>
    /** The most recent stories. */
    fun observeApprovals(): Flow<ApiResult<List<DravoTiaStory>>>

    /** Clears every deletion mark. */
    suspend fun refreshAll()
    /** Marks one story for deletion. */
    suspend fun refreshJob(id: String)

    /** One story with its comments and agrees. */
    fun observeOffers(id: String): Flow<ApiResult<DravoTiaStory>>

    /** The stored notes of an application. */
    fun observeUser(id: String): Flow<ApiResult<List<DravoTiaStory>>>
    /** The notes of an application, fetched by the request id and kept by the application uuid. */
    fun observeUserTasks(userId: String, filter: String): Flow<ApiResult<List<DravoTiaStory>>>
    /** The stored stories of the feed. */
    fun observeFavorites(): Flow<ApiResult<List<DravoTiaStory>>>
    /** The stored reviews of an application. */
    fun observeNotes(candId: String): Flow<ApiResult<List<DravoTiaStory>>>

}
