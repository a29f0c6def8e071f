/*
 * Serves hiring stories from a local DAO cache and keeps that cache in step with the HireLoop API,
 * with every public method returning a flow that runs on the injected dispatcher. Most methods
 * first look up the current user id and end the flow silently when there is none. Network-backed
 * methods emit what the cache holds, call the API through apiWrapperCall, write a successful
 * response through the save helper, then re-read the DAO and emit again. A failed call emits the
 * failure unchanged and leaves the cache as it was. The DAO is the single source of what is shown,
 * and the score-card and recipient lookups never touch the network.
 */
package com.torteria.hiring.data.repository.dravotia

import api.HireLoopApi
import com.torteria.backoffice.R
import com.torteria.hiring.data.model.dravotia.response.DravoTiaStoryItemDto
import com.torteria.hiring.domain.model.dravotia.DravoTiaStoryRatingCriteria
import com.torteria.appFeatureFlagData.apiWrapperCall
import content.HireLoopContent
import dao.CandidateDao
import helper.HireLoopDaoSaveEntityHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import listitem.HireLoopListItem
import mapper.toHireLoopStory
import profile.HiringUserProfile
import recipient.EveryoneItem
import recipient.RecipientItem
import recipient.SingleRecipientItem
import recipient.YouAndAdminItem
import repository.HireLoopRepository
import result.ApiResult

/**
 * The same dispatcher is used for every flowOn below and is passed to apiWrapperCall for each API
 * request.
 */
class DravoTiaRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher,
    private val dravoTiaApi: HireLoopApi,
    private val dravoTiaDaoSaveEntityHelper: HireLoopDaoSaveEntityHelper,
    private val storyDao: CandidateDao,
    private val hiringUserProfile: HiringUserProfile
) : HireLoopRepository {

    // Emits the cached stories first, then the cache refreshed from the API
    override suspend fun getRecentDravoTiaStories() =
        flow {
            // With no user id the flow completes without emitting anything, so collectors see
            // neither a result nor an error.
            val currentUserId = hiringUserProfile.getCurrentUserId() ?: return@flow
            // The cached list goes out before the request so a collector has data at once; it is a
            // Success even when the cache is empty.
            emit(ApiResult.Success(getStoriesFromLocalDB(currentUserId)))
            val storyEntity = apiWrapperCall(defaultDispatcher) { dravoTiaApi.getRecentStories() }
            // A failure arrives after the cached Success, so a collector sees Success followed by
            // the error while the cache stays untouched.
            when (storyEntity) {
                is ApiResult.Success -> {
                    // Clearing before saving means stories missing from the fresh timeline drop
                    // out of the cache.
                    storyDao.deleteAll()
                    saveRecords(storyEntity.data.timeline)
                    // Re-reading the DAO instead of mapping the response keeps the emitted list
                    // equal to what was stored, without the records saveRecords skipped.
                    emit(ApiResult.Success(getStoriesFromLocalDB(currentUserId)))
                }
                is ApiResult.Error -> emit(storyEntity)
                is ApiResult.NetworkError -> emit(storyEntity)
                is ApiResult.Unauthorized -> emit(storyEntity)
                is ApiResult.Timeout -> emit(storyEntity)
            }
        }.flowOn(defaultDispatcher)

    /**
     * Unlike the other methods this emits a bare list, not an ApiResult, and makes no network
     * call.
     */
    override suspend fun getLocalDravoTiaStories() = flow {
        val currentUserId = hiringUserProfile.getCurrentUserId() ?: return@flow
        emit(
            mutableListOf<HireLoopListItem>().apply {
                addAll(getStoriesFromLocalDB(currentUserId))
            }
        )
    }.flowOn(defaultDispatcher)

    override suspend fun getDravoTiaStory(storyId: String) =
        flow {
            val accountId = hiringUserProfile.getCurrentUserId() ?: return@flow
            val storyEntity =
                storyDao.getStory(storyId, accountId)
                    ?: return@flow
            emit(ApiResult.Success(storyEntity.toHireLoopStory(hiringUserProfile.getStoryMappingData())))
            val apiStory = apiWrapperCall(defaultDispatcher) { dravoTiaApi.getStoryEngagement(storyId) }
            when (apiStory) {
                is ApiResult.Success -> {
                    // Comments and agrees are stored under storyId before the re-read so the
                    // remapped story includes the new engagement.
                    dravoTiaDaoSaveEntityHelper.saveComments(apiStory.data.comments, storyId)
                    dravoTiaDaoSaveEntityHelper.saveAgrees(apiStory.data.agrees, storyId)
                    val updatedStoryEntity =
                        storyDao.getStory(storyId, accountId)
                            ?: return@flow emit(ApiResult.Error())
                    emit(ApiResult.Success(updatedStoryEntity.toHireLoopStory(hiringUserProfile.getStoryMappingData())))
                }
                is ApiResult.Error -> emit(apiStory)
                is ApiResult.NetworkError -> emit(apiStory)
                is ApiResult.Unauthorized -> emit(apiStory)
                is ApiResult.Timeout -> emit(apiStory)
            }
        }.flowOn(defaultDispatcher)

    override suspend fun deleteDravoTiaStory(
        publisherMessageId: String,
        storyId: String
    ) = flow {
        val currentUserId = hiringUserProfile.getCurrentUserId() ?: return@flow
        // The server delete comes first and the local row is removed only on Success, so a failed
        // call leaves the cache intact.
        val dataResult = apiWrapperCall(defaultDispatcher) { dravoTiaApi.deleteStory(publisherMessageId) }
        when (dataResult) {
            is ApiResult.Success -> {
                storyDao.deleteStory(storyId)
                emit(ApiResult.Success(getStoriesFromLocalDB(currentUserId)))
            }
            is ApiResult.Error -> emit(dataResult)
            is ApiResult.NetworkError -> emit(dataResult)
            is ApiResult.Unauthorized -> emit(dataResult)
            is ApiResult.Timeout -> emit(dataResult)
        }
    }.flowOn(defaultDispatcher)

    override suspend fun getScoreCards(storyId: String) = flow {
        val currentUserId = hiringUserProfile.getCurrentUserId() ?: return@flow
        val storyEntity = storyDao.getStory(storyId, currentUserId) ?: return@flow
        val success =
            ApiResult.Success(data = mutableListOf<DravoTiaStoryRatingCriteria>().apply {
                // Score cards are the ratingCriteria of the cached story after mapping.
                addAll(storyEntity.toHireLoopStory(hiringUserProfile.getStoryMappingData()).ratingCriteria)
            })
        emit(success)
    }.flowOn(defaultDispatcher)

    override suspend fun getRecipients(storyId: String) = flow {
        val currentUserId = hiringUserProfile.getCurrentUserId() ?: return@flow
        val storyEntity = storyDao.getStory(storyId, currentUserId) ?: return@flow
        val success = ApiResult.Success(data = mutableListOf<HireLoopListItem>().apply {
            val dravoTiaStory = storyEntity.toHireLoopStory(hiringUserProfile.getStoryMappingData())
            // Recipients can add several items; the other handled kinds add at most one, and any
            // other content leaves the list empty.
            when (dravoTiaStory.dravoTiaContent) {
                is HireLoopContent.Everyone -> this.add(EveryoneItem(R.string.publisher_visibility_option_everyone_description))
                is HireLoopContent.SingleRecipient -> {
                    // The item is added only when there is exactly one recipient, which also
                    // guards the !! calls on the next line.
                    if (dravoTiaStory.publisher?.recipients?.size == 1)
                        this.add(SingleRecipientItem(dravoTiaStory.publisher!!.recipients!!.first().label))
                }
                is HireLoopContent.Recipients -> {
                    // The current user is not listed among the recipients
                    dravoTiaStory.publisher?.recipients?.filter {
                        // The current user is looked up once per recipient; if it is null, only
                        // recipients whose identifier is also null are dropped.
                        it.identifier != hiringUserProfile.getCurrentUser()?.id
                    }?.forEach { recipientDto ->
                        this.add(RecipientItem(recipientDto))
                    }
                }
                is HireLoopContent.YouAndAdmin -> this.add(YouAndAdminItem(R.string.publisher_visibility_you_and_admin))
                else -> { }
            }
        })
        emit(success)
    }.flowOn(defaultDispatcher)

    override suspend fun getDravoTiaStoriesUntil() =
        flow {
            val currentUserId = hiringUserProfile.getCurrentUserId() ?: return@flow
            emit(
                ApiResult.Success(
                    data = mutableListOf<HireLoopListItem>().apply {
                        addAll(getStoriesFromLocalDB(currentUserId))
                        // The trailing Divider marks the end of the cached page and appears only
                        // in this first emission.
                        add(HireLoopListItem.Divider)
                    })
            )
            // Fetches stories older than the oldest cached one, e.g. cached updatedAt values 500,
            // 300 and 800 give 300, and an empty cache sends 0.
            val untilTime = getLastElementUpdatedTime(currentUserId)
            val storyEntity =
                when (val data =
                    apiWrapperCall(defaultDispatcher) { dravoTiaApi.getStoriesUntil(untilTime) }) {
                    is ApiResult.Success -> {
                        // No deleteAll here, so the older page is added to the existing cache
                        // before the whole cache is re-read.
                        saveRecords(data.data.timeline)
                        getStoriesFromLocalDB(currentUserId)
                    }
                    is ApiResult.Error -> return@flow emit(data)
                    is ApiResult.NetworkError -> return@flow emit(data)
                    is ApiResult.Unauthorized -> return@flow emit(data)
                    is ApiResult.Timeout -> return@flow emit(data)
                }
            // The final list holds every cached story and has no Divider.
            emit(ApiResult.Success(storyEntity))
        }.flowOn(defaultDispatcher)

    // Update time of the oldest cached story, 0 when there is none
    private suspend fun getLastElementUpdatedTime(currentUserId: String): Long =
        storyDao.getStories(currentUserId).minByOrNull { it.story.updatedAt }?.story?.updatedAt ?: 0L

    /**
     * Stories come back in the DAO's order, and getStoryMappingData is called again for each
     * entity.
     */
    private suspend fun getStoriesFromLocalDB(currentUserId: String) =
        storyDao.getStories(currentUserId)
            .map { it.toHireLoopStory(hiringUserProfile.getStoryMappingData()) }

    private suspend fun saveRecords(records: List<DravoTiaStoryItemDto>) {
        records.forEach { story ->
            if (story.id != null) {
                // The story is saved before its publisher, agrees and comments, which are all
                // stored under the same story id.
                dravoTiaDaoSaveEntityHelper.saveStory(story)
                story.publisher?.let { publisherDto ->
                    dravoTiaDaoSaveEntityHelper.savePublisher(
                        publisherDto,
                        story.id
                    )
                }
                dravoTiaDaoSaveEntityHelper.saveAgrees(story.agrees, story.id)
                dravoTiaDaoSaveEntityHelper.saveComments(story.comments, story.id)
            }
        }
    }
}
