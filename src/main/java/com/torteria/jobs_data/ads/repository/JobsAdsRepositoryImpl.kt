/*
 * Keeps a per-tenant local cache of job listings and chosen job ads in step with the remote jobs
 * API. Each operation first resolves the tenant from the session user; with no user info it
 * returns early, with an empty list or an empty flow. Remote calls are wrapped into ApiResult, and
 * successful responses are written to the database before the mapped items are emitted. Listings
 * are stored through the community DAO and chosen ads through the candidate DAO, and selection
 * flags on listings are recomputed from the chosen ads.
 */
package com.torteria.jobs_data.ads.repository

import app.jobs.mapping.toJobEntity
import app.jobs.mapping.toJobItem
import app.velvivel.repository.JobsAdsRepository
import app.session.SessionStore
import com.torteria.core_domain.profile.SRUser
import logging.AppLogger
import result.ApiResult
import com.torteria.database_frapp.FRAppDatabase
import jobsapi.JobsAdsApi
import com.torteria.jobs_data.ads.model.JobsResponseDto
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_domain.ads.model.jobad.JobAdDetailsItem
import jobs.mapping.toJobAdDetailsItem
import jobs.mapping.toJobAdDetailsModel
import jobs.mapping.toJobAdDetailsModelFromResponse
import jobs.mapping.toJobModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import text.toLikePattern
import java.io.IOException

class JobsAdsRepositoryImpl(
	private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
	private val jobsAdsApi: JobsAdsApi,
	private val database: FRAppDatabase,
	private val srUserSession: SessionStore,
) : JobsAdsRepository {

	suspend fun getJobsWithSelectionInformation(query: String): List<JobItem> {
		val employeeTenantId = getEmployeeTenantId() ?: return emptyList()
		val jobs = database.communityDao().searchJobs(query.toLikePattern(), employeeTenantId)
		val selectedJobs = database.candidateDao().getAllJobs(employeeTenantId)
		// A job counts as selected when a stored ad matches its external id or the uuid of any of
		// its ads. For example, a stored row with id "a1" marks a job whose ads include uuid "a1",
		// even if the external ids differ.
		val jobsWithSelectionInformation = jobs.map { job ->
			val selected = selectedJobs.any { selected ->
				selected.jobExternalId == job.externalId || job.velviVel.any { ad -> ad.uuid == selected.id }
			}
			job.toJobItem(selected)
		}
		// This write-back finishes before the list is returned, so it cannot land after later
		// writes to the same rows.
		withContext(defaultDispatcher) {
			// Writes each recomputed selection flag back, so later plain reads such as
			// getLocalJobs return the same flags.
			jobsWithSelectionInformation.forEach { job ->
				database.communityDao().updateJob(
					job.toJobModel(
						employeeTenantId
					)
				)
			}
		}
		return jobsWithSelectionInformation
	}

	override suspend fun getJobAdDetails(jobId: String, jobAdUuid: String) = flow {
		val tenantId = getEmployeeTenantId() ?: return@flow
		val response = withContext(defaultDispatcher) {
			try {
				ApiResult.Success(jobsAdsApi.getJobAdDetails(jobId, jobAdUuid))
			} catch (e: Throwable) {
				// Cancellation is rethrown so that a cancelled collector is not turned into an
				// UnknownError result.
				if (e is CancellationException) throw e
				AppLogger.d(e)
				when (e) {
					is HttpException -> {
						// A 401 maps to Unauthorized. Any other code, for example 500, becomes
						// HttpError carrying that code and the message.
						if (e.code() == 401) ApiResult.Failure.Unauthorized
						else ApiResult.Failure.HttpError(e.code(), e.message())
					}

					is IOException -> {
						ApiResult.Failure.NetworkError
					}

					else -> {
						ApiResult.Failure.UnknownError
					}
				}
			}
		}
		if (response is ApiResult.Success) {
			// The ad is stored before it is emitted, so getLocalJobAdDetails and getSelectedJobs
			// can read it once the collector receives it.
			val sub = response.value.toJobAdDetailsModelFromResponse(tenantId)
			database.candidateDao().insertJob(sub)
			emit(ApiResult.Success(sub.toJobAdDetailsItem()))
		} else if (response is ApiResult.Failure) {
			emit(response)
		}
	}.flowOn(defaultDispatcher)

	override suspend fun deleteJobAd(jobId: String) {
		val tenantId = getEmployeeTenantId() ?: return
		database.candidateDao().deleteJob(jobId, tenantId)
	}

	override suspend fun getAllActiveJobs(scope: String?, query: String) = flow {
		val tenantId = getEmployeeTenantId() ?: return@flow
		// The cached list is emitted before the network call, so collectors get data at once. If
		// the call then fails, that failure follows as a second emission.
		emit(ApiResult.Success(getJobsWithSelectionInformation("")))
		val response = withContext(defaultDispatcher) {
			try {
				// A null scope is sent as an empty string.
				ApiResult.Success(jobsAdsApi.getJobs(scope?: "",query))
			} catch (e: Throwable) {
				if (e is CancellationException) throw e
				AppLogger.d(e)
				when (e) {
					is HttpException -> {
						if (e.code() == 401) ApiResult.Failure.Unauthorized
						else ApiResult.Failure.HttpError(e.code(), e.message())
					}

					is IOException -> {
						ApiResult.Failure.NetworkError
					}

					else -> {
						ApiResult.Failure.UnknownError
					}
				}
			}
		}
		if (response is ApiResult.Success) {
			// Clearing the tenant's listings before inserting drops jobs that are missing from the
			// response. This happens only on success, so a failed call keeps the cache.
			database.communityDao().deleteByTenantId(tenantId)
			saveJobs(response.value)
			emit(ApiResult.Success(getJobsWithSelectionInformation("")))
		} else if (response is ApiResult.Failure) {
			emit(response)
		}
	}.flowOn(defaultDispatcher)

	override suspend fun getLocalJobs(query: String) = flow {
		val tenantId = getEmployeeTenantId() ?: return@flow
		val cities = database.communityDao()
			.searchJobs(query.toLikePattern(), tenantId)
		emit(cities.map { it.toJobItem() })
	}.flowOn(defaultDispatcher)

	override suspend fun saveVelviVel(list: List<JobItem>): Flow<List<JobAdDetailsItem>> {
		val tenantId = getEmployeeTenantId() ?: return emptyFlow()
		list.forEach { job -> database.candidateDao().insertJob(
			JobAdDetailsItem(
				jobExternalId = job.externalId,
				jobAdUuid = job.velviVel.first().uuid,
				jobAdTitle = job.velviVel.first().job_title,
				title = job.name,
				locationString = job.location,
			).toJobAdDetailsModel(tenantId)) }
		return getSelectedJobs()
	}

	override suspend fun getSelectedJobs() = flow {
		// The details are read when the flow is collected, so they include the rows that
		// saveVelviVel inserted before returning it.
		emit(getSelectedJobDetails())
	}

	override suspend fun saveSelectedJob(item: JobItem) {
		val tenantId = getEmployeeTenantId() ?: return
		database.communityDao().updateJob(
			item.toJobModel(tenantId)
		)
	}


	override suspend fun getLocalJobAdDetails(jobId: String) = flow {
		val tenantId = getEmployeeTenantId() ?: return@flow
		val job = database.candidateDao().getJob(jobId, tenantId)
		// If no ad is stored for this id, the flow completes without emitting.
		job ?: return@flow
		emit(job.toJobAdDetailsItem())
	}.flowOn(defaultDispatcher)

	/**
	 * The tenant id is the session user's external id. Any other user state yields null, which
	 * makes callers stop early.
	 */
	fun getEmployeeTenantId() = srUserSession.user.let {
		if (it is SRUser.UserInfo) {
			it.externalId
		} else {
			null
		}
	}

	private suspend fun getSelectedJobDetails(): List<JobAdDetailsItem> {
		val tenantId = getEmployeeTenantId() ?: return emptyList()
		return database.candidateDao().getAllJobs(tenantId).map { it.toJobAdDetailsItem() }
	}

	private suspend fun saveJobs(jobsAdsDto: JobsResponseDto) {
		val tenantId = getEmployeeTenantId() ?: return
		// A null result list inserts nothing, but the earlier deleteByTenantId still leaves the
		// tenant's listings empty.
		val jobs = jobsAdsDto.result?.map { it.toJobEntity(tenantId) }
		database.communityDao().insertAll(jobs ?: emptyList())
	}
}
