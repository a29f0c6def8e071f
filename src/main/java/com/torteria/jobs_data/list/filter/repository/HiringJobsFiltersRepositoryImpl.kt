/*
 * Keeps a per-user cache of job filters in the local database in step with a remote filter
 * endpoint, and exposes it as flows of ApiResult. Each observe method resolves the user id from
 * the session and emits Unauthorized when there is none. It may then fetch remote filters with a
 * request built from the stored filters, and merge the response into the database while keeping
 * the previous selection state. After that it streams database changes. Network failures are
 * emitted ahead of that stream rather than ending it.
 */
package com.torteria.jobs_data.list.filter.repository

import result.ApiResult
import app.candidates.CandidateDataSource
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.dao.jobs.JobsFilterDao
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionUpdate
import com.torteria.jobs_data.list.filter.model.JobsFilterListResponseDto
import com.torteria.jobs_domain.list.filter.JobsFilter
import app.jobsapi.JobsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import logging.AppLogger
import jobs.filter.mapping.JobsFilterMapper
import jobs.filter.mapping.JobsFilterRequestMapper
import retrofit2.HttpException
import app.session.SessionStore
import java.io.IOException

internal class HiringJobsFiltersRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val jobsApi: JobsApi,
    private val jobsFilterDao: JobsFilterDao,
    private val jobsFilterResponseMapper: JobsFilterMapper,
    private val jobsFilterListRequestMapper: JobsFilterRequestMapper,

    private val srUserSession: SessionStore,
) : CandidateDataSource {

    /**
     * Replaces the stored options for filterKey with the given options marked true, then runs one
     * forced refresh. The return inside map leaves the whole method when no user is signed in,
     * before the database is touched.
     */
    override suspend fun fetchCandidates(filterKey: String, options: List<String>) {
        val entities = options.map { option ->
            JobsFilterOptionUpdate(
                option,
                filterKey,
                true,
                getUserId() ?: return
            )
        }
        jobsFilterDao.clearJobFilters(filterKey)
        jobsFilterDao.insertJobFilters(entities)
        // first() suspends until the first emission. That is either a fetch Failure or the first
        // Success read after the response is persisted, so this call returns only once the refresh
        // has been applied or has failed.
        observeLoading(refreshCache = true).first()
    }

    override suspend fun saveFilters(filters: List<String>) {
        jobsFilterDao.insertJobFilterOptions(filters)
    }

    override fun observeLoading(refreshCache: Boolean): Flow<ApiResult<List<JobsFilter>>> = flow {
        val userId = getUserId() ?: run {
            emit(ApiResult.Failure.Unauthorized)
            return@flow
        }

        // A one-shot snapshot, used only to decide whether a network fetch is needed.
        val loadedFilters = jobsFilterDao.observeJobFilters(userId)
            .map { jobsFilterResponseMapper.mapEntriesToFilters(it) }
            .first()

        // For example, with refreshCache false and two cached filters, no request is made and the
        // cached list is emitted directly.
        if (refreshCache || loadedFilters.isEmpty()) {
            val result = fetchFilters()
            if (result is ApiResult.Success) {
                persistFilters(result.data, userId)
            } else if (result is ApiResult.Failure) {
                // The failure does not end the flow; collectors still receive the cached data that
                // follows.
                emit(result)
            }
        }

        emitAll(
            jobsFilterDao.observeJobFilters(userId)
                .map { filters -> ApiResult.Success(jobsFilterResponseMapper.mapEntriesToFilters(filters)) }
        )
    }.flowOn(dispatcher)

    override fun observeCandidate(filterKey: String): Flow<ApiResult<JobsFilter>> = flow {
        val userId = getUserId() ?: run {
            emit(ApiResult.Failure.Unauthorized)
            return@flow
        }

        // The cached filter is emitted first, but only when it already has values.
        jobsFilterDao.observeJobFilterOptions(userId, filterKey)
            .map { entities ->
                entities.takeIf { it.isNotEmpty() }?.let {
                    // Only the first mapped filter is kept.
                    ApiResult.Success(jobsFilterResponseMapper.mapEntriesToFilters(it).first())
                }
            }
            .first()
            ?.also { if (it.data.value.isNotEmpty()) emit(it) }

        // Unlike observeLoading, this always fetches, even when a cached value was already
        // emitted.
        val result = fetchFilters()
        if (result is ApiResult.Success) {
            persistFilters(result.data, userId)
        } else if (result is ApiResult.Failure) {
            emit(result)
        }

        // Empty option lists are dropped, so after a refresh collectors never receive an empty
        // filter for this key.
        emitAll(
            jobsFilterDao.observeJobFilterOptions(userId, filterKey)
                .filter { it.isNotEmpty() }
                .map { entities ->
                    ApiResult.Success(jobsFilterResponseMapper.mapEntriesToFilters(entities).first())
                }
        )
    }.flowOn(dispatcher)

    private suspend fun persistFilters(response: JobsFilterListResponseDto, userId: String) {
        // A null mapping result skips the write entirely.
        jobsFilterResponseMapper.mapResponseToFilterEntities(response, userId)?.let { entities ->
            jobsFilterDao.insertJobFiltersRetainingThePreviousSelectingState(entities, userId)
        }
    }

    private suspend fun fetchFilters(): ApiResult<JobsFilterListResponseDto> {
        val userId = getUserId() ?: return ApiResult.Failure.Unauthorized

        val filters = jobsFilterDao.getJobFilters(userId)
        // The request comes from what is currently stored, so saved selections shape the remote
        // response.
        val requestBodies = jobsFilterListRequestMapper.mapEntityFiltersToRequests(filters)

        return withContext(dispatcher) {
            try {
                ApiResult.Success(jobsApi.getJobFilters(requestBodies))
            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation from being reported as UnknownError.
                if (e is CancellationException) throw e
                AppLogger.d(e)
                // A 401 maps to Unauthorized and any other HTTP code to HttpError with its
                // message. IOException maps to NetworkError and anything else to UnknownError.
                when (e) {
                    is HttpException ->
                        if (e.code() == 401) ApiResult.Failure.Unauthorized
                        else ApiResult.Failure.HttpError(e.code(), e.message())

                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }
    }

    /**
     * Returns null unless the session user is a UserInfo; callers treat null as signed out.
     */
    private fun getUserId(): String? {
        val user = srUserSession.user
        return (user as? SRUser.UserInfo)?.externalId
    }
}
