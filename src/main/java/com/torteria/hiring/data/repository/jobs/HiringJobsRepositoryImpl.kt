/*
 * Serves job listings and job details as flows of ApiResult on the injected dispatcher.
 * getJobsList first emits the current user's cached jobs. It then fetches one chunk from JobsApi,
 * stores it through the DAO and re-emits the cached list with the server's total and next-chunk
 * token. getJobDetail just maps the API response to the domain model.
 */
package com.torteria.hiring.data.repository.jobs

import result.ApiResult
import com.torteria.hiring.database.HiringDatabase
import com.torteria.hiring.domain.model.jobs.JobItem
import com.torteria.hiring.domain.model.jobs.JobsFilter
import com.torteria.hiring.domain.model.jobs.JobsItem
import com.torteria.hiring.domain.model.jobs.JobsItemDetailInformation
import com.torteria.appFeatureFlagData.apiWrapperCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mg.JobsApi
import ni.HiringUserProfile
import rg.JobsListResponseMapper
import rg.toJobDetailInformation
import ri.HiringJobsRepository
import sg.JobsFilterListRequestMapper

class HiringJobsRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val jobsApi: JobsApi,
    private val hiringDatabase: HiringDatabase,
    private val jobsListResponseMapper: JobsListResponseMapper,
    private val jobsFilterListRequestMapper: JobsFilterListRequestMapper,
    private val hiringUserProfile: HiringUserProfile
) : HiringJobsRepository {

    override fun getJobsList(
        refreshCache: Boolean,
        nextChunk: String,
        query: String,
        filters: List<JobsFilter>
    ): Flow<ApiResult<JobsItem>> {
        return flow {
            // Without a user id the flow completes without emitting anything, so collectors see
            // neither data nor an error.
            val userId = hiringUserProfile.getUserId() ?: return@flow
            // Clearing before the cache read below means a refresh skips the cached emission and
            // shows only network data.
            if (refreshCache) {
                hiringDatabase.dravoTiaStoryDao().deleteAll()
            }

            val localList = getLocalJobs(userId)
            if (localList.isNotEmpty()) {
                // This cached emission carries totalFound 0, an empty next-chunk token and true as
                // the fourth argument, which the network emission below leaves at its default.
                emit(ApiResult.Success(JobsItem(localList, 0, "", true)))
            }

            val request = jobsFilterListRequestMapper.toRequest(filters)
            val result = apiWrapperCall(defaultDispatcher) {
                jobsApi.getJobsList(nextChunk, query, request)
            }

            if (result is ApiResult.Success) {
                // Skip storing and emitting when the cached jobs already cover every result of a follow-up chunk
                if (!(localList.size == result.data.totalFound && nextChunk.isNotEmpty())) {
                    // Example: with 20 cached jobs, totalFound 20 and a non-empty nextChunk,
                    // nothing is stored or emitted, so the cached emission stays the last value; a
                    // first page (empty nextChunk) is always stored.
                    hiringDatabase.dravoTiaStoryDao().insertAll(result.data.results.map {
                        jobsListResponseMapper.toJobEntity(it)
                    })
                    // Re-reading the database returns all cached jobs for userId, not only this
                    // response's results.
                    val newLocalList = getLocalJobs(userId)
                    emit(
                        ApiResult.Success(
                            JobsItem(
                                newLocalList,
                                result.data.totalFound,
                                result.data.nextChunk
                            )
                        )
                    )
                }
            } else {
                // Failures pass through unchanged after any cached emission, so a collector can
                // receive cached data followed by an error.
                emit(result)
            }
        }.flowOn(defaultDispatcher)
    }

    override fun getJobDetail(jobId: String): Flow<ApiResult<JobsItemDetailInformation>> {
        return flow {
            val apiResult = apiWrapperCall(defaultDispatcher) {
                jobsApi.getJobDetail(jobId)
            }
            if (apiResult is ApiResult.Success) {
                emit(ApiResult.Success(apiResult.data.toJobDetailInformation()))
            } else {
                emit(apiResult)
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Maps each cached entity for the user to a JobItem; an empty cache yields an empty list.
     */
    private suspend fun getLocalJobs(userId: String): List<JobItem> {
        val localList = hiringDatabase.dravoTiaStoryDao().getAllJobs(userId)
            .map { job ->
                jobsListResponseMapper.toJobItem(job)
            }
        return localList
    }
}
