/*
 * Supplies job lists and job details as flows of ApiResult, combining a local database cache keyed
 * by company id with remote API calls. observeApplications takes the company id from the session
 * and can clear the cache first. It then emits the cached jobs, fetches one page remotely, stores
 * it and emits the cache again with paging data. observeApplication fetches one job's details with
 * no caching. Every remote call goes through safeApiCall, so errors reach collectors as Failure
 * values instead of exceptions.
 */
package com.torteria.jobs_data.list.repository

import app.jobsapi.JobsApi
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.HiringDatabase
import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.model.JobItem
import com.torteria.jobs_domain.list.model.JobsItem
import com.torteria.jobs_domain.list.model.JobsItemDetailInformation
import jobs.filter.mapping.JobsFilterRequestMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.jobs.mapper.JobMapper
import app.jobs.mapper.toDetailInformation
import result.ApiResult
import app.candidates.ApplicationDataSource
import retrofit2.HttpException
import app.session.SessionStore
import java.io.IOException

class HiringJobsRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val jobsApi: JobsApi,
    private val hiringDatabase: HiringDatabase,
    private val jobsListResponseMapper: JobMapper,
    private val jobsFilterListRequestMapper: JobsFilterRequestMapper,
    private val srUserSession: SessionStore,
) : ApplicationDataSource {

    override fun observeApplications(
        refreshCache: Boolean,
        nextChunk: String,
        query: String,
        filters: List<JobsFilter>
    ): Flow<ApiResult<JobsItem>> = flow {
        // With no company user in the session, nothing can be read or fetched, so the flow emits
        // Unauthorized and stops before any database or network work.
        val companyId = getCompanyId() ?: run {
            emit(ApiResult.Failure.Unauthorized)
            return@flow
        }

        if (refreshCache) {
            // Clearing runs before the cache read below, so a refresh skips the provisional cached
            // emission and shows only fetched data.
            hiringDatabase.jobsDao().deleteAllJobs()
        }

        // Emit cached data if it exists
        val localJobs = getLocalJobs(companyId)
        // The cached emission sets totalFound to 0, nextChunk to empty and isTempLocalData to
        // true, which marks it as provisional rather than as real paging data.
        if (localJobs.isNotEmpty()) {
            emit(
                ApiResult.Success(
                    data = JobsItem(
                        jobs = localJobs,
                        totalFound = 0,
                        nextChunk = "",
                        isTempLocalData = true,
                    )
                )
            )
        }

        val filterRequests = jobsFilterListRequestMapper.mapFiltersToRequests(filters)
        val remoteResult = safeApiCall { jobsApi.getAllJobs(nextChunk, query, filterRequests) }

        // A first page (empty nextChunk) is always stored. On a follow-up page, for example with
        // 20 cached jobs and totalFound 20, nothing is stored or emitted.
        if (remoteResult is ApiResult.Success) {
            // Nothing new to store when the cache already holds every job of a follow-up page
            if (localJobs.size != remoteResult.data.totalFound || nextChunk.isEmpty()) {
                val jobEntityList = remoteResult.data.results
                    .map(jobsListResponseMapper::toJobEntity)
                hiringDatabase.jobsDao().insertJobs(jobEntityList)

                // The cache is read again after the insert, so the emitted list holds every cached
                // job for the company, not only the page just fetched.
                val updatedLocalJobs = getLocalJobs(companyId)
                emit(
                    ApiResult.Success(
                        data = JobsItem(
                            jobs = updatedLocalJobs,
                            totalFound = remoteResult.data.totalFound,
                            nextChunk = remoteResult.data.nextChunk,
                        )
                    )
                )
            }
        } else if (remoteResult is ApiResult.Failure) {
            // A failure can follow an earlier cached emission, so a collector may receive jobs and
            // then an error.
            emit(remoteResult)
        }
    }.flowOn(defaultDispatcher)

    override fun observeApplication(jobId: String): Flow<ApiResult<JobsItemDetailInformation>> =
        flow {
            // Exactly one value is emitted: either the mapped details or the failure.
            when (val result = safeApiCall { jobsApi.getJobDetails(jobId) }) {
                is ApiResult.Success -> {
                    emit(ApiResult.Success(result.data.toDetailInformation()))
                }
                is ApiResult.Failure -> {
                    emit(result)
                }
            }
        }.flowOn(defaultDispatcher)

    /**
     * Only a UserInfo session yields an id. Any other user state gives null, which
     * observeApplications reports as Unauthorized.
     */
    private fun getCompanyId(): String? = when (val companyUser = srUserSession.user) {
        is SRUser.UserInfo -> companyUser.externalId
        else -> null
    }

    private suspend fun getLocalJobs(companyIdentifier: String): List<JobItem> {
        // The cache is filtered by tenant id, using the company's externalId.
        val localJobs = hiringDatabase.jobsDao().findJobsByTenantId(companyIdentifier)
        return localJobs.map(jobsListResponseMapper::toJobItem)
    }

    // Runs the call on the dispatcher and maps any thrown error to a failure result
    private suspend inline fun <T> safeApiCall(crossinline call: suspend () -> T): ApiResult<T> =
        withContext(defaultDispatcher) {
            try {
                ApiResult.Success(call())
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so coroutine cancellation still propagates instead of
                // becoming UnknownError.
                if (throwable is CancellationException) throw throwable
                Logger.d(throwable)
                if (throwable is HttpException) {
                    // A 401 maps to Unauthorized, the same result as a missing session. Other HTTP
                    // codes, such as 404, keep their code and message.
                    if (throwable.code() == 401) {
                        ApiResult.Failure.Unauthorized
                    } else {
                        ApiResult.Failure.HttpError(throwable.code(), throwable.message())
                    }
                } else if (throwable is IOException) {
                    // I/O failures such as a lost connection become NetworkError. Anything else
                    // becomes UnknownError.
                    ApiResult.Failure.NetworkError
                } else {
                    ApiResult.Failure.UnknownError
                }
            }
        }
}
