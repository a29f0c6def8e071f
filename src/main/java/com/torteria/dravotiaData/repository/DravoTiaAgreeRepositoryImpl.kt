/*
 * Records the current user's agreement with a story or a comment. It first saves an unsynced agree
 * row locally, then calls the remote API, and then either marks that row as synced or removes it.
 * Both flows read the signed-in user from the session store and turn any thrown error except
 * cancellation into an ApiResult failure. On success they re-read data from the local database
 * through the entity mapper. Each flow runs on the injected dispatcher and emits at most one
 * result.
 */
package com.torteria.dravotiaData.repository

import app.data.SuspendApi
import app.dravotia.mapper.DravoTiaEntityMapper
import app.session.SessionStore
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity
import com.torteria.dravotiaData.helper.DravoTiaLocalDataSource
import com.torteria.dravotiaDomain.model.DravoTiaStory
import ixvotia.DravoTiaApi
import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DravoTiaAgreeRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher,
    private val dravoTiaApi: DravoTiaApi,
    private val dravoTiaDaoSaveEntityHelper: DravoTiaLocalDataSource,
    private val storyDao: DravoTiaStoryDao,
    private val srUserSession: SessionStore
): SuspendApi {


    override suspend fun agreeStory(storyId: String): Flow<ApiResult<List<DravoTiaStory>>> = flow {
        val currentUserId = getCurrentUserId() ?: run {
            emit(ApiResult.Failure.Unauthorized)
            return@flow
        }

        // The story is only looked up to get its id for the agree row; if it is not stored
        // locally, the flow completes without emitting anything.
        val story = storyDao.getStoryWithCommentsById(storyId, currentUserId)
            ?: return@flow

        // The session is read a second time here because the agree row needs the user's name and
        // image, not only the id.
        val activeUser = srUserSession.getUser() as? SRUser.UserInfo ?: run {
            emit(ApiResult.Failure.Unauthorized)
            return@flow
        }

        // Both externalId and employeeTenantId hold the current user id. The two timestamps come
        // from separate Calendar calls, so they can differ slightly.
        val optimisticStoryAgreed = with(activeUser) {
            DravoTiaStoryAgreeEntity(
                externalId = currentUserId,
                name = "$firstName $lastName",
                mugShotUrl = image,
                createdDate = Calendar.getInstance().timeInMillis,
                employeeTenantId = currentUserId,
                agreeStoryId = story.story.storyId,
                localEditedDate = Calendar.getInstance().timeInMillis,
                isSynced = false,
            )
        }

        // The returned local id is the only handle used later to find this row again, whether to
        // mark it synced or to remove it.
        val localStoryAgreedId = dravoTiaDaoSaveEntityHelper.insertStoryAgree(optimisticStoryAgreed)

        val result = withContext(defaultDispatcher) {
            try {
                dravoTiaApi.agreeToStory(storyId)
                ApiResult.Success(Unit)
            } catch (th: Throwable) {
                // Cancellation is rethrown so the coroutine still stops instead of reporting
                // UnknownError.
                if (th is CancellationException) throw th

                AppLogger.d(th)
                // Status 401 maps to Unauthorized; any other HTTP status maps to HttpError with
                // its code and message; IOException maps to NetworkError; anything else maps to
                // UnknownError.
                when (th) {
                    is HttpException -> {
                        if (th.code() == 401) {
                            ApiResult.Failure.Unauthorized
                        } else {
                            ApiResult.Failure.HttpError(th.code(), th.message())
                        }
                    }
                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }
        if (result is ApiResult.Success) {
            // The row returned by deleteStoryAgreeById is copied with isSynced set to true and
            // inserted again, so it stays stored but is now flagged as synced.
            storyDao.deleteStoryAgreeById(localStoryAgreedId, currentUserId)
                .copy(isSynced = true)
                .let {
                    storyDao.insertStoryAgree(it)
                }
        } else {
            // On any failure the optimistic row is removed, so the local data does not show an
            // agree that the server never received.
            removeStoryAgreedRecord(localStoryAgreedId, currentUserId)
        }

        // A failure is emitted unchanged and the flow ends; only success goes on to reload data.
        when (result) {
            is ApiResult.Failure ->{
                emit(result)
                return@flow
            }
            is ApiResult.Success ->{}
            else -> return@flow
        }

        // The whole story list is reloaded, so the emitted list already reflects the new agree.
        val stories = getStoriesFromLocalDB(currentUserId)

        emit(ApiResult.Success(stories))
    }.flowOn(defaultDispatcher)

    override suspend fun agreeComment(storyId: String, commentId: String, localCommentId: Long
    ): Flow<ApiResult<DravoTiaStory?>> = flow {
        val currentUser = srUserSession.getUser() as? SRUser.UserInfo ?: run {
            emit(ApiResult.Failure.Unauthorized)
            return@flow
        }
        val currentUserId = getCurrentUserId() ?: run {
            emit(ApiResult.Failure.Unauthorized)
            return@flow
        }

        // The agree row links to the local comment id, while the API call below uses the
        // server-side storyId and commentId.
        val optimisticCommentAgreed = with(currentUser) {
            DravoTiaCommentAgreeEntity(
                externalId = externalId,
                name = "$firstName $lastName",
                mugShotUrl = image,
                createdDate = Calendar.getInstance().timeInMillis,
                employeeTenantId = currentUserId,
                agreeCommentId = localCommentId,
                localEditedDate = Calendar.getInstance().timeInMillis,
                isSynced = false,
            )
        }

        // Persist the optimistic agree record locally; the helper returns its local id.
        val localCommentAgreedId = dravoTiaDaoSaveEntityHelper.insertCommentAgree(optimisticCommentAgreed)
        val result = withContext(defaultDispatcher) {
            try {
                dravoTiaApi.agreeToComment(
                    storyId = storyId,
                    commentId = commentId,
                )
                ApiResult.Success(Unit)
            } catch (th: Throwable) {
                if (th is CancellationException) throw th
                AppLogger.d(th)
                when (th) {
                    is HttpException -> {
                        if (th.code() == 401) {
                            ApiResult.Failure.Unauthorized
                        } else {
                            ApiResult.Failure.HttpError(th.code(), th.message())
                        }
                    }
                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }
       if (result is ApiResult.Success) {
           // On success the stored row is read back, copied with isSynced set to true and inserted
           // again.
           storyDao.getCommentAgree(localCommentAgreedId,  currentUserId)
               .copy(isSynced = true)
               .let {
                   storyDao.insertCommentAgree(it)
               }
       } else {
           removeCommentAgreedRecord(localCommentAgreedId, currentUserId)
       }

        when (result) {
            is ApiResult.Failure -> {
                emit(result)
                return@flow
            }
            is ApiResult.Success -> Unit
            else -> return@flow
        }

        // Only this one story is reloaded. If it is not stored locally, the flow emits Success
        // with a null story.
        val story = getStory(storyId, currentUserId)

        emit(ApiResult.Success(story))
    }.flowOn(defaultDispatcher)

    /**
     * Returns null whenever the session user is not a UserInfo, which both flows report as
     * Unauthorized.
     */
    private fun getCurrentUserId(): String? {
        return (srUserSession.getUser() as? SRUser.UserInfo)?.externalId
    }

    /**
     * Each stored story with its comments is mapped to a domain story for the given user.
     */
    private suspend fun getStoriesFromLocalDB(currentUserId: String) =
        storyDao.getStoriesWithComments(currentUserId)
            .map {
                DravoTiaEntityMapper.toStory(it, currentUserId)
            }

    private suspend fun getStory(storyUuid: String, currentUserId: String) =
        storyDao.getStoryWithCommentsById(storyUuid, currentUserId)
            ?.let {
                DravoTiaEntityMapper.toStory(it, currentUserId)
            }

    /**
     * The row is fetched, flagged as synced, and then deleted.
     */
    private suspend fun removeCommentAgreedRecord(localCommentId: Long, currentUserId: String) {
        val commentAgreed = storyDao.getCommentAgree(localCommentId, currentUserId)
        storyDao.deleteCommentAgree(commentAgreed.copy(isSynced = true))
    }

    private suspend fun removeStoryAgreedRecord(localStoryId: Long, currentUserId: String) {
        // The row returned by deleteStoryAgreeById is passed, flagged as synced, to
        // deleteStoryAgree.
        val storyAgreed = storyDao.deleteStoryAgreeById(localStoryId, currentUserId)
        storyDao.deleteStoryAgree(storyAgreed.copy(isSynced = true))
    }




}
