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
    fun observeRecipients(storyId: String): Flow<ApiResult<List<CandidateListEntry>>>
    /** The reviews of an application, fetched by the request id and kept by the application uuid. */
    fun observeApplicationReviews(requestMongoId: String, applicationUuid: String): Flow<ApiResult<List<DravoTiaStory>>>
    /** The rating criteria of a story. */
    fun observeRatingCriteria(storyId: String): Flow<ApiResult<List<DravoTiaStoryRatingCriteria>>>
    /** Deletes the stories marked for deletion on the server, then locally. */
    fun deleteMarkedStories(): Flow<ApiResult<Unit>>

    /** The page of stories older than the oldest stored one. */
    fun observeOlderStories(): Flow<ApiResult<List<DravoTiaStory>>>
    /** The most recent stories. */
    fun observeRecentStories(): Flow<ApiResult<List<DravoTiaStory>>>

    /** Clears every deletion mark. */
    suspend fun unmarkStoriesForDeletion()
    /** Marks one story for deletion. */
    suspend fun markStoryForDeletion(storyId: String)

    /** One story with its comments and agrees. */
    fun observeStory(storyId: String): Flow<ApiResult<DravoTiaStory>>

    /** The stored notes of an application. */
    fun observeStoredApplicationNotes(applicationUuid: String): Flow<ApiResult<List<DravoTiaStory>>>
    /** The notes of an application, fetched by the request id and kept by the application uuid. */
    fun observeApplicationNotes(requestMongoId: String, applicationUuid: String): Flow<ApiResult<List<DravoTiaStory>>>
    /** The stored stories of the feed. */
    fun observeStoredStories(): Flow<ApiResult<List<DravoTiaStory>>>
    /** The stored reviews of an application. */
    fun observeStoredApplicationReviews(applicationUuid: String): Flow<ApiResult<List<DravoTiaStory>>>

}
