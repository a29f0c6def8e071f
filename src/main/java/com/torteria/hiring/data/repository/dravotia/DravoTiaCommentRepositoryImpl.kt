/*
 * Adds a comment to a story through the remote API and streams the story as a flow of results. The
 * cached story is emitted first, then the comment is posted. On success the story's engagement
 * data is fetched, its comments and agrees are saved locally, and the story is read back and
 * emitted. A failed post ends the flow with that result, and all work runs on the injected
 * dispatcher.
 */
package com.torteria.hiring.data.repository.dravotia

import api.HireLoopApi
import com.torteria.hiring.data.model.dravotia.request.comment.AddCommentRequestDto
import com.torteria.hiring.domain.model.dravotia.DravoTiaStory
import com.torteria.appFeatureFlagData.apiWrapperCall
import dao.CandidateDao
import helper.HireLoopDaoSaveEntityHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mapper.HireLoopStoryMapper
import profile.HiringUserProfile
import repository.HireLoopCommentRepository
import result.ApiResult

class DravoTiaCommentRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher,
    private val dravoTiaApi: HireLoopApi,
    private val storyDao: CandidateDao,
    private val hiringUserProfile: HiringUserProfile,
    private val dravoTiaDaoSaveEntityHelper: HireLoopDaoSaveEntityHelper
) : HireLoopCommentRepository {

    override suspend fun addComment(storyId: String, comment: String): Flow<ApiResult<DravoTiaStory>> {
        return flow {
            // Without a user, the flow emits only Loading and ends. Without a user id, it ends
            // with no emission at all.
            val currentUser = hiringUserProfile.getUser() ?: return@flow emit(ApiResult.Loading)
            val userId = hiringUserProfile.getUserId() ?: return@flow

            // Emit the locally cached story before calling the API
            val localWebStory = storyDao.getStory(storyId, userId)
            if (localWebStory != null) emit(ApiResult.Success(HireLoopStoryMapper.toDomain(localWebStory, currentUser.externalId)))

            when (val webStoryWrapper = apiWrapperCall(defaultDispatcher) { dravoTiaApi.addComment(storyId, AddCommentRequestDto(comment)) }) {
                is ApiResult.Success -> {
                    // Fetching engagement after the post stores the current comments locally, so
                    // the story read back at the end reflects them.
                    when (val webStoryLikersWrapper = apiWrapperCall(defaultDispatcher) { dravoTiaApi.getStoryEngage(storyId) }) {
                        is ApiResult.Success -> {
                            dravoTiaDaoSaveEntityHelper.saveComments(webStoryLikersWrapper.data.comments, storyId)
                            dravoTiaDaoSaveEntityHelper.saveAgrees(webStoryLikersWrapper.data.agrees, storyId)
                        }
                        // A failed engage refresh is ignored; the stored story is still emitted below
                        is ApiResult.Cancelled, is ApiResult.Empty, is ApiResult.Error, is ApiResult.Loading -> Unit
                    }
                }
                is ApiResult.Cancelled, is ApiResult.Empty, is ApiResult.Error, is ApiResult.Loading -> {
                    // The non-success result is passed on unchanged, and returning here skips the
                    // final read, so collectors get no refreshed story.
                    emit(webStoryWrapper)
                    return@flow
                }
            }

            // Reading again instead of reusing the earlier copy picks up what the helper just
            // saved. A missing row yields an Error.
            val localStory = storyDao.getStory(storyId, userId)
            if (localStory != null) emit(ApiResult.Success(HireLoopStoryMapper.toDomain(localStory, hiringUserProfile.getExternalId())))
            else emit(ApiResult.Error())
        }.flowOn(defaultDispatcher)
    }
}
