/*
 * Posts a comment on a story and returns the outcome as a flow of results. If a cached story
 * exists in the local DAO it is emitted first; after the server accepts the comment, the story's
 * engagement is fetched again, saved locally, and the story is read back from the DAO and emitted.
 * Everything depends on the session user id, and without one only Unauthorized is emitted. Network
 * calls run on the injected dispatcher, and their exceptions become ApiResult failures, except
 * cancellation, which is rethrown so coroutine cancellation still propagates.
 */
package com.torteria.dravotiaData.repository

import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
import com.torteria.dravotiaData.helper.DravoTiaLocalDataSource
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaData.model.DravoTiaStoryEngageResponseDto
import com.torteria.dravotiaData.model.request.comment.AddCommentRequestDto
import app.data.SuspendUpdater
import app.dravotia.mapper.DravoTiaEntityMapper
import app.session.SessionStore
import ixvotia.DravoTiaApi
import result.ApiResult
import logging.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class DravoTiaCommentRepositoryImpl (
    private val defaultDispatcher: CoroutineDispatcher,
    private val dravoTiaApi: DravoTiaApi,
    private val storyDao: DravoTiaStoryDao,
    private val srUserSession: SessionStore,
    private val dravoTiaDaoSaveEntityHelper: DravoTiaLocalDataSource
) : SuspendUpdater {


    override suspend fun addComment(storyId: String, comment: String): Flow<ApiResult<DravoTiaStory>> =
        flow {
            val userId = getCurrentUserId()

            // Without a user id no DAO read or network call happens, so the collector gets exactly
            // one Unauthorized and the flow completes.
            if (userId == null){
                emit(ApiResult.Failure.Unauthorized)
                return@flow
            }

            // Emit the locally stored story first, then refresh it after posting the comment
            val cached = storyDao.getStoryWithCommentsById(storyId, userId)
            // With no cached story, the first emission the collector sees is the post-comment
            // result or a failure.
            if (cached != null) {
                emit(ApiResult.Success(DravoTiaEntityMapper.toStory(cached, userId)))
            }

            // The response body is discarded and only success or the failure kind is kept: a 401
            // becomes Unauthorized, other HTTP codes become HttpError with code and message,
            // IOException becomes NetworkError, and anything else becomes UnknownError.
            val apiCommentResult :ApiResult<Any?>   = withContext(defaultDispatcher) {
                runCatching {
                    dravoTiaApi.addComment(storyId, AddCommentRequestDto(
                        comment, )
                    )
                }.fold(onSuccess = { ApiResult.Success(Unit) }, onFailure = {
                    if (it is CancellationException) throw it
                    AppLogger.logger.d(it)
                    when (it) {
                        is HttpException -> if (it.code() == 401) ApiResult.Failure.Unauthorized else ApiResult.Failure.HttpError(
                            it.code(), it.message()
                        )

                        is IOException -> ApiResult.Failure.NetworkError
                        else -> ApiResult.Failure.UnknownError
                    }
                })
            }
            when(apiCommentResult){
                is ApiResult.Success -> {

                    val liveEngagementResult  = withContext(defaultDispatcher) {
                        runCatching {
                            dravoTiaApi.getStoryEngagement(storyId)
                        }.fold(onSuccess = { ApiResult.Success(it) }, onFailure = {
                            if (it is CancellationException) throw it
                            AppLogger.logger.d(it)
                            when (it) {
                                is HttpException -> if (it.code() == 401) ApiResult.Failure.Unauthorized else ApiResult.Failure.HttpError(
                                    it.code(), it.message()
                                )

                                is IOException -> ApiResult.Failure.NetworkError
                                else -> ApiResult.Failure.UnknownError
                            }
                        })
                    }

                    // A failed engagement fetch is logged but not emitted, and the DAO is still
                    // re-read, so the collector may get the cached story again without the new
                    // comment.
                    if (liveEngagementResult is ApiResult.Success) {
                        val liveEngagementData =
                            (liveEngagementResult.data) as DravoTiaStoryEngageResponseDto
                        // Comments and agrees are both stored under storyId, so the DAO read that
                        // follows includes them.
                        dravoTiaDaoSaveEntityHelper.saveComments(
                            liveEngagementData.comments, storyId
                        )
                        dravoTiaDaoSaveEntityHelper.saveStoryAgrees(
                            liveEngagementData.agrees, storyId
                        )
                    }

                    // Reading back from the DAO rather than mapping the engagement response means
                    // the emitted story comes from the same source as the cached emission.
                    val updated = storyDao.getStoryWithCommentsById(storyId, userId)
                    // If the story row is missing after a successful post, a HttpError with its
                    // default arguments is emitted instead of a story.
                    if (updated != null)
                        emit(ApiResult.Success(DravoTiaEntityMapper.toStory(updated, userId)))
                    else
                        emit(ApiResult.Failure.HttpError())
                }

                is ApiResult.Failure -> emit(apiCommentResult)
            }
        }.flowOn(defaultDispatcher)


    /**
     * Only a SRUser.UserInfo session yields an id (its externalId); any other session user state
     * gives null, which addComment treats as unauthorized.
     */
    private fun getCurrentUserId(): String? {
        val user = srUserSession.user
        return if (user is SRUser.UserInfo) user.externalId else null
    }

}
