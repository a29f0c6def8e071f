/*
 * Keeps job filters and the user's filter selections in a local database and refreshes them from
 * the jobs API. It exposes flows that are always fed from that cache. A read takes one snapshot of
 * the cache, may call the API with the stored rows as the request, writes the response under the
 * user's id, and then streams the database. Changing a selection first rewrites the selection rows
 * for a filter key and then forces a refresh, so the server's answer reflects the new choice. All
 * flows run on the injected dispatcher.
 */
package com.torteria.hiring.data.repository.jobs.filters

import result.ApiResult
import com.torteria.hiring.data.model.jobs.filter.JobsFilterListResponseDto
import com.torteria.hiring.database.dao.jobs.JobsFilterDao
import com.torteria.hiring.domain.model.jobs.JobsFilter
import com.torteria.appFeatureFlagData.apiWrapperCall
import `in`.DefaultDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mg.JobsApi
import ni.HiringUserProfile
import ph.JobsFilterSelectionEntity
import ri.JobsFiltersRepository
import sg.JobsFilterListRequestMapper
import sg.JobsFilterResponseMapper

internal class HiringJobsFiltersRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = DefaultDispatchers.default(),
    private val jobsApi: JobsApi,
    private val jobsFilterDao: JobsFilterDao,
    private val jobsFilterResponseMapper: JobsFilterResponseMapper,
    private val jobsFilterListRequestMapper: JobsFilterListRequestMapper,
    hiringUserProfile: HiringUserProfile,
) : JobsFiltersRepository {

    /**
     * Computed once at construction, so a later change to the profile's user id is not seen by
     * this instance.
     */
    private val userId = hiringUserProfile.userId.orEmpty()

    override fun getJobsFilters(refreshCache: Boolean): Flow<ApiResult<List<JobsFilter>>> = flow {
        // Read cached filters
        val jobsFilters = jobsFilterDao.observeJobFilters(userId)
            .map { jobsFilterResponseMapper.toJobsFilters(it) }
            .first()
        // The network is skipped only when no refresh is asked for and the cache has filters. For
        // example, with refreshCache false and three cached filters, the cache is streamed at
        // once.
        if (refreshCache || jobsFilters.isEmpty()) {
            // Api request
            when (val res = fetchFilters()) {
                is ApiResult.Success ->
                    // Save to cache
                    cacheData(res.value)
                // A successful fetch emits nothing here, because the cache stream below delivers
                // the new data. Any other outcome is re-emitted first, so a collector may get an
                // Error followed by Success built from older cached data.
                ApiResult.Loading -> emit(ApiResult.Loading)
                is ApiResult.Error -> emit(ApiResult.Error<List<JobsFilter>>(res.code, res.message))
                ApiResult.Cancelled -> emit(ApiResult.Cancelled)
                ApiResult.Empty -> emit(ApiResult.Empty)
            }
        }
        // Observe saved filters from cache
        emitAll(
            jobsFilterDao.observeJobFilters(userId)
                .map { ApiResult.Success(jobsFilterResponseMapper.toJobsFilters(it)) },
        )
    }.flowOn(dispatcher)

    /**
     * Unlike getJobsFilters, this always calls the API. A usable cached filter can therefore reach
     * the collector twice: once before the fetch and again from the stream below.
     */
    override fun getJobFilter(filterKey: String): Flow<ApiResult<JobsFilter>> = flow {
        val cachedFilter = jobsFilterDao.observeJobFiltersBySelection(userId = userId, filterKey = filterKey)
            .map { entities ->
                entities.takeIf { it.isNotEmpty() }
                    ?.let { ApiResult.Success(jobsFilterResponseMapper.toJobsFilters(it).first()) }
            }
            .first()
        // A cached filter counts only when its value is non-empty; otherwise the caller waits for
        // the fetch.
        if (cachedFilter != null && cachedFilter.value.value.isNotEmpty()) {
            // Emit cached filterKey
            emit(cachedFilter)
        }

        // Api request
        when (val res = fetchFilters()) {
            is ApiResult.Success ->
                // Save to cache
                cacheData(res.value)
            // Non-success outcomes are emitted before the cache stream, which drops empty results
            // so it never calls first() on an empty list.
            ApiResult.Loading -> emit(ApiResult.Loading)
            is ApiResult.Error -> emit(ApiResult.Error(res.code, res.message))
            ApiResult.Cancelled -> emit(ApiResult.Cancelled)
            ApiResult.Empty -> emit(ApiResult.Empty)
        }

        // Emit filterKey from cache
        emitAll(
            jobsFilterDao.observeJobFiltersBySelection(userId = userId, filterKey = filterKey)
                .filter { it.isNotEmpty() }
                .map { ApiResult.Success(jobsFilterResponseMapper.toJobsFilters(it).first()) },
        )
    }.flowOn(dispatcher)

    /**
     * Only the rows with these ids are deleted, and the flows above re-emit from the changed
     * cache.
     */
    override suspend fun removeJobFilters(ids: List<String>) {
        jobsFilterDao.deleteJobFiltersByIds(ids)
    }

    override suspend fun selectJobsFiltersOption(
        filterKey: String,
        optionIds: List<String>,
    ) {
        // An empty optionIds list clears the key's selections. The delete must come before the
        // insert so that options no longer chosen are dropped. The final first() returns after the
        // API call and its caching, on the first emission, whether that is an error status or the
        // refreshed cache.
        val entities = optionIds.map { id ->
            JobsFilterSelectionEntity(
                optionId = id,
                filterKey = filterKey,
                selected = true,
                userId = userId,
            )
        }
        // Remove existing filter selections
        jobsFilterDao.deleteJobFilters(filterKey)
        // Insert new selections
        jobsFilterDao.insertFilterSelections(entities)
        // Call api and update ui
        getJobsFilters(refreshCache = true).first()
    }

    /**
     * If the mapper returns null, nothing is written and the existing cache stays.
     */
    private suspend fun cacheData(jobsFilter: JobsFilterListResponseDto) {
        // Mapping and caching data
        val filters = jobsFilterResponseMapper.toEntities(jobsFilter, userId)
        if (filters != null) {
            jobsFilterDao.insertJobFilters(filters, userId)
        }
    }

    private suspend fun fetchFilters(): ApiResult<JobsFilterListResponseDto> {
        // The request is built from this user's stored rows, so the current selections are sent to
        // the server.
        val jobsFilterEntities = jobsFilterDao.getJobFilters(userId)
        val jobsFilterRequest = jobsFilterListRequestMapper.toRequests(jobsFilterEntities)
        return apiWrapperCall(dispatcher) {
            jobsApi.fetchJobsFilters(jobsFilterRequest)
        }
    }
}
