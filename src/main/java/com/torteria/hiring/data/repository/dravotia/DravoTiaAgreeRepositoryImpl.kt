/*
 * Records a user's agreement with a story or a comment. It saves a local agreement row before
 * calling the remote API, then settles that row by the call's outcome. Each public flow finds the
 * signed-in user, inserts a row with agreed false, calls the API through apiWrapperCall, and then
 * updates the row to agreed or deletes it. Each flow emits at most one value: refreshed story data
 * on success, the unchanged result otherwise, or Empty when no user object exists.
 */
package com.torteria.hiring.data.repository.dravotia

import result.ApiResult
import com.torteria.android.shared.domain.model.SRUser
import com.torteria.hiring.domain.model.dravotia.DravoTiaStory
import com.torteria.appFeatureFlagData.apiWrapperCall
import eh.CandidateDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lp.ApiResponse
import mg.DravoTiaApi
import ni.HiringUserProfile
import nh.DravoTiaCommentAgreementEntity
import nh.DravoTiaStoryAgreementEntity
import qg.DravoTiaStoryMapper
import qi.DravoTiaAgreeRepository
import rh.DravoTiaDaoSaveEntityHelper
import java.util.Calendar

/**
 * The same dispatcher drives both flowOn and apiWrapperCall; storyDao does reads, updates and
 * deletes, while the helper does the inserts.
 */
class DravoTiaAgreeRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher,
    private val dravoTiaApi: DravoTiaApi,
    private val dravoTiaDaoSaveEntityHelper: DravoTiaDaoSaveEntityHelper,
    private val storyDao: CandidateDao,
    private val hiringUserProfile: HiringUserProfile
) : DravoTiaAgreeRepository {

    /**
     * The flow ends with no emission when the user id is null or no story matches storyId for that
     * user, so collectors must tolerate an empty flow.
     */
    override suspend fun agreeStory(storyId: String): Flow<ApiResult<List<DravoTiaStory>>> = flow {
        val userId = hiringUserProfile.getUserId() ?: return@flow

        storyDao.findStory(storyId, userId)?.let { storyEntity ->
            val user: SRUser = hiringUserProfile.getUser() ?: run {
                emit(ApiResult.Empty)
                return@flow
            }

            // The row is written before the network call, and its returned local id is the key
            // used to find it again, whichever way the call ends.
            val localId: Long = dravoTiaDaoSaveEntityHelper.saveStoryAgreement(
                DravoTiaStoryAgreementEntity(
                    externalId = user.externalId,
                    name = hiringUserProfile.getName(),
                    image = user.image,
                    createdAt = Calendar.getInstance().timeInMillis,
                    storyLocalId = storyEntity.story.localId,
                    updatedAt = Calendar.getInstance().timeInMillis,
                    agreed = false,
                    userId = userId,
                )
            )

            val result: ApiResult<ApiResponse<Unit>> = apiWrapperCall(defaultDispatcher) { dravoTiaApi.agreeStory(storyId) }

            // Both checks matter: a Success whose response is not successful takes the else branch
            // and deletes the row, yet the when below still emits Success with reloaded stories.
            if (result is ApiResult.Success && result.data.isSuccessful) {
                val storyAgreement: DravoTiaStoryAgreementEntity = storyDao.findStoryAgreement(localId, userId)
                storyDao.updateStoryAgreement(storyAgreement.copy(agreed = true))
            } else {
                setStoryAgreedLocally(localId, userId)
            }

            // Non-success results are forwarded as they are; Success is replaced by every stored
            // story for this user, not only the agreed one.
            when (result) {
                is ApiResult.Error -> emit(result)
                is ApiResult.Failure -> emit(result)
                is ApiResult.Loading -> emit(result)
                is ApiResult.Success -> emit(ApiResult.Success(getStoriesFromLocalDB(userId)))
                is ApiResult.Empty -> emit(result)
            }
        }
    }.flowOn(defaultDispatcher)

    /**
     * Unlike agreeStory, the user object is checked before the user id, and the story's existence
     * is not checked before saving.
     */
    override suspend fun agreeComment(storyId: String, commentId: String, localCommentId: Long): Flow<ApiResult<DravoTiaStory?>> =
        flow {
            val user: SRUser = hiringUserProfile.getUser() ?: run {
                emit(ApiResult.Empty)
                return@flow
            }

            val userId: String = hiringUserProfile.getUserId() ?: return@flow

            val localId: Long = dravoTiaDaoSaveEntityHelper.saveCommentAgreement(
                DravoTiaCommentAgreementEntity(
                    externalId = user.externalId,
                    name = hiringUserProfile.getName(),
                    image = user.image,
                    createdAt = Calendar.getInstance().timeInMillis,
                    localCommentId = localCommentId,
                    updatedAt = Calendar.getInstance().timeInMillis,
                    agreed = false,
                    userId = userId,
                )
            )

            // localCommentId links the saved row to the stored comment, while storyId and
            // commentId address the remote call.
            val result: ApiResult<ApiResponse<Unit>> = apiWrapperCall(defaultDispatcher) { dravoTiaApi.agreeComment(storyId, commentId) }

            if (result is ApiResult.Success && result.data.isSuccessful) {
                val commentAgreement: DravoTiaCommentAgreementEntity = storyDao.findCommentAgreement(localId, userId)
                storyDao.updateCommentAgreement(
                    commentAgreement.copy(agreed = true)
                )
            } else {
                setCommentAgreedLocally(localId, userId)
            }

            when (result) {
                is ApiResult.Error -> emit(result)
                is ApiResult.Failure -> emit(result)
                is ApiResult.Loading -> emit(result)
                is ApiResult.Success -> emit(ApiResult.Success(getStory(storyId, userId)))
                is ApiResult.Empty -> emit(result)
            }
        }.flowOn(defaultDispatcher)

    private suspend fun getStoriesFromLocalDB(userId: String): List<DravoTiaStory> =
        storyDao.getStories(userId).map { storyEntity ->
            DravoTiaStoryMapper.toDomain(storyEntity, hiringUserProfile.getOwnerId())
        }

    private suspend fun getStory(storyId: String, userId: String): DravoTiaStory? =
        storyDao.findStory(storyId, userId)?.let { storyEntity ->
            DravoTiaStoryMapper.toDomain(storyEntity, hiringUserProfile.getOwnerId())
        }

    /**
     * Removes the row saved before the call, passing a copy with agreed true to the delete;
     * commentId here receives the local id from saveCommentAgreement, not a remote comment id.
     */
    private fun setCommentAgreedLocally(commentId: Long, userId: String) {
        val agreement = storyDao.findCommentAgreement(commentId, userId)
        storyDao.deleteCommentAgreement(agreement.copy(agreed = true))
    }

    /**
     * storyId here receives the local id from saveStoryAgreement, and the matching row is deleted.
     */
    private fun setStoryAgreedLocally(storyId: Long, userId: String) {
        val agreement = storyDao.findStoryAgreement(storyId, userId)
        storyDao.deleteStoryAgreement(agreement.copy(agreed = true))
    }

}
