/*
 * Two flow shapes serve the stories. refreshed emits the stored rows mapped to stories, runs an
 * API call, stores the returned timeline through the local data source, and emits the re-read
 * rows. stored emits the local read alone. observeStory refreshes one story's comments and agrees
 * the same way. Deletion takes two steps: stories are marked through updateStoryVisibility, then
 * deleteMarkedStories calls the API for each marked story. Every flow runs on defaultDispatcher.
 */
package com.torteria.dravotiaData.repository

import app.core.defaults.CandidateListEntry
import app.data.JobFlowRepository
import app.detail.holder.EmptyCollection
import app.detail.holder.EmptyValue
import app.detail.holder.RecipientEntry
import app.detail.holder.VisibilityOptionLabel
import app.dravotia.content.DravoTiaStory2
import app.dravotia.mapper.DravoTiaEntityMapper
import app.session.SessionStore
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
import com.torteria.database_hiring.entity.dravotia.DravoTiaEntity
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaData.helper.DravoTiaLocalDataSource
import com.torteria.dravotiaData.model.DravoTiaStoriesResponseDto
import com.torteria.dravotiaData.model.DravoTiaStoryEngageResponseDto
import ixvotia.DravoTiaApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.ApiResult

/**
 * Serves the stories from the local store first and refreshes them from the API. Every lookup is
 * scoped to the current user id; without a UserInfo session each flow gives Unauthorized.
 */
class DravoTiaRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher,
    val dravoTiaApi: DravoTiaApi,
    private val dravoTiaDaoSaveEntityHelper: DravoTiaLocalDataSource,
    private val storyDao: DravoTiaStoryDao,
    private val srUserSession: SessionStore
) : JobFlowRepository {

    // The stored feed, then the feed as the recent page replaced it
    override fun observeRecentStories() = refreshed(
        fetch = { userId ->
            GetRecentDravoTiaStoriesApiCall(this)().also {
                // On a successful recent page, all of this user's stored stories are deleted
                // before saveRecords stores the page, so the second emission holds only that page.
                // A failed fetch leaves the stored stories untouched.
                if (it is ApiResult.Success) {
                    storyDao.deleteStoriesByIds(storyDao.getStoriesWithComments(userId).map { e -> e.story.storyId }.toSet())
                }
            }
        },
        read = { storyDao.getStoriesWithComments(it) }
    )

    // Older pages are added to the stored ones; the request asks for stories before the oldest.
    override fun observeOlderStories() = refreshed(
        fetch = { userId ->
            val untilTime = storyDao.getStoriesWithComments(userId).minOfOrNull { it.story.updatedDate } ?: 0L
            GetDravoTiaStoriesUntilApiCall(this, untilTime)()
        },
        read = { storyDao.getStoriesWithComments(it) }
    )

    /**
     * requestMongoId goes only to the API call, and applicationUuid only filters the local read.
     */
    override fun observeApplicationReviews(requestMongoId: String, applicationUuid: String) = refreshed(
        fetch = { GetApplicationReviewsApiCall(this, requestMongoId)() },
        read = { reviews(it, applicationUuid) }
    )

    override fun observeApplicationNotes(requestMongoId: String, applicationUuid: String) = refreshed(
        fetch = { GetApplicationNotesApiCall(this, requestMongoId)() },
        read = { notes(it, applicationUuid) }
    )

    /**
     * Local-only variants: one emission and no network call.
     */
    override fun observeStoredStories() = stored { storyDao.getStoriesWithComments(it) }

    override fun observeStoredApplicationReviews(applicationUuid: String) = stored { reviews(it, applicationUuid) }

    override fun observeStoredApplicationNotes(applicationUuid: String) = stored { notes(it, applicationUuid) }

    override fun observeStory(storyId: String): Flow<ApiResult<DravoTiaStory>> = flow {
        val userId = getCurrentUserId() ?: return@flow emit(ApiResult.Failure.Unauthorized)
        // Without a stored story, the flow completes with no emission and no API call.
        val stored = storyDao.getStoryWithCommentsById(storyId, userId) ?: return@flow
        emit(ApiResult.Success(DravoTiaEntityMapper.toStory(stored, userId)))
        // A failure is emitted after the stored story, so a collector still has the stored
        // version.
        when (val result = GetDravoTiaStoryApiCall(this@DravoTiaRepositoryImpl, storyId)()) {
            is ApiResult.Failure -> emit(result)
            is ApiResult.Success -> {
                // Comments and agrees are stored before the story is read again, so the second
                // emission holds them.
                val engagement = result.data as DravoTiaStoryEngageResponseDto
                dravoTiaDaoSaveEntityHelper.saveComments(engagement.comments, storyId)
                dravoTiaDaoSaveEntityHelper.saveStoryAgrees(engagement.agrees, storyId)
                val updated = storyDao.getStoryWithCommentsById(storyId, userId)
                    ?: return@flow emit(ApiResult.Failure.HttpError())
                emit(ApiResult.Success(DravoTiaEntityMapper.toStory(updated, userId)))
            }
        }
    }.flowOn(defaultDispatcher)

    /**
     * Reads only the stored story and fetches nothing.
     */
    override fun observeRatingCriteria(storyId: String) = flow {
        val userId = getCurrentUserId() ?: return@flow emit(ApiResult.Failure.Unauthorized)
        val stored = storyDao.getStoryWithCommentsById(storyId, userId) ?: return@flow
        emit(ApiResult.Success(DravoTiaEntityMapper.toStory(stored, userId).ratingCriteria))
    }.flowOn(defaultDispatcher)

    override fun observeRecipients(storyId: String) = flow {
        val userId = getCurrentUserId() ?: return@flow emit(ApiResult.Failure.Unauthorized)
        val stored = storyDao.getStoryWithCommentsById(storyId, userId) ?: return@flow
        val story = DravoTiaEntityMapper.toStory(stored, userId)
        val items = mutableListOf<CandidateListEntry>()
        // Everyone content gives one EmptyValue row and Private content one EmptyCollection row.
        // Any other content type leaves the list empty.
        when (val content = story.dravoTiaContent) {
            is DravoTiaStory2.EveryoneStory -> items.add(EmptyValue.INSTANCE)
            is DravoTiaStory2.PrivateStory -> items.add(EmptyCollection.INSTANCE)
            // Only exactly one recipient gives a row
            is DravoTiaStory2.OpenStory -> content.publisher.recipients.singleOrNull()?.let { items.add(VisibilityOptionLabel(it.label)) }
            // The current user is not listed among the recipients
            is DravoTiaStory2.DirectStory -> content.publisher.recipients
                .filter { it.identifier != userId }
                .forEach { items.add(RecipientEntry(it)) }
            else -> Unit
        }
        // Success is emitted even with no rows.
        emit(ApiResult.Success(items.toList()))
    }.flowOn(defaultDispatcher)

    /**
     * unmarkStoriesForDeletion reverses this by passing false for each story
     * getMarkedForDeletionStories returns.
     */
    override suspend fun markStoryForDeletion(storyId: String) = storyDao.updateStoryVisibility(storyId, true)

    override suspend fun unmarkStoriesForDeletion() =
        storyDao.getMarkedForDeletionStories().forEach { storyDao.updateStoryVisibility(it.story.storyId, false) }

    // Each marked story is deleted on the server first; the local row goes only after that, and a
    // story the server kept loses its mark again.
    override fun deleteMarkedStories() = flow {
        // The user id is only checked. Unauthorized is emitted before any story is touched.
        getCurrentUserId() ?: return@flow emit(ApiResult.Failure.Unauthorized)
        // Stays Success when nothing is marked or every delete succeeds.
        var outcome: ApiResult<Unit> = ApiResult.Success(Unit)
        storyDao.getMarkedForDeletionStories().forEach { story ->
            when (val result = DeleteDravoTiaStoryApiCall(this@DravoTiaRepositoryImpl, story)()) {
                is ApiResult.Success -> storyDao.deleteStoriesByIds(setOf(story.story.storyId))
                is ApiResult.Failure -> {
                    storyDao.updateStoryVisibility(story.story.storyId, false)
                    // Each later failure overwrites the earlier one and the loop goes on. For
                    // example, with A failing, B succeeding and C failing, B is deleted locally
                    // and C's failure is emitted.
                    outcome = result
                }
            }
        }
        emit(outcome)
    }.flowOn(defaultDispatcher)

    private suspend fun reviews(userId: String, applicationUuid: String) =
        storyDao.getReviewStoriesWithCommentsFilterByApplicationUuid(userId, applicationUuid)

    /**
     * Loads all of the user's PUBLISHER stories, then keeps those with an application highlight
     * whose hash equals the uuid.
     */
    private suspend fun notes(userId: String, applicationUuid: String) =
        storyDao.getStoriesByEventType(userId, "PUBLISHER").filter { entity ->
            entity.story.highlightElement.any { it.type == "application" && it.hash == applicationUuid }
        }

    private fun stored(read: suspend (String) -> List<DravoTiaEntity>) = flow {
        val userId = getCurrentUserId() ?: return@flow emit(ApiResult.Failure.Unauthorized)
        emit(ApiResult.Success(toStories(read(userId), userId)))
    }.flowOn(defaultDispatcher)

    /**
     * The stored stories, then - once the fetched page is stored - the stored stories again, or
     * the failure of the fetch.
     */
    private fun refreshed(
        fetch: suspend (String) -> ApiResult<Any?>,
        read: suspend (String) -> List<DravoTiaEntity>
    ) = flow {
        // With no UserInfo user, Unauthorized is the only emission.
        val userId = getCurrentUserId() ?: return@flow emit(ApiResult.Failure.Unauthorized)
        // This emission precedes the network call, so collectors get the stored stories at once,
        // even an empty list.
        emit(ApiResult.Success(toStories(read(userId), userId)))
        when (val result = fetch(userId)) {
            is ApiResult.Failure -> emit(result)
            is ApiResult.Success -> {
                // Success data is cast to DravoTiaStoriesResponseDto, so each fetch passed in must
                // succeed with that type.
                saveRecords(result.data as DravoTiaStoriesResponseDto)
                emit(ApiResult.Success(toStories(read(userId), userId)))
            }
        }
    }.flowOn(defaultDispatcher)

    private suspend fun saveRecords(response: DravoTiaStoriesResponseDto) {
        // Items without an id are skipped, which is what makes story.id!! below non-null.
        response.timeline.filter { it.id != null }.forEach { story ->
            dravoTiaDaoSaveEntityHelper.insertStory(story)
            // The story row is inserted first. Then come the publisher, if present, the agrees and
            // the comments.
            story.publisher?.let { dravoTiaDaoSaveEntityHelper.insertPublisher(it, story.id!!) }
            dravoTiaDaoSaveEntityHelper.saveStoryAgrees(story.agrees, story.id)
            dravoTiaDaoSaveEntityHelper.saveComments(story.comments, story.id)
        }
    }

    private fun toStories(entities: List<DravoTiaEntity>, userId: String): List<DravoTiaStory> =
        entities.map { DravoTiaEntityMapper.toStory(it, userId) }

    /**
     * A session user other than SRUser.UserInfo gives null, which every flow turns into
     * Unauthorized.
     */
    private fun getCurrentUserId(): String? = (srUserSession.getUser() as? SRUser.UserInfo)?.externalId
}
