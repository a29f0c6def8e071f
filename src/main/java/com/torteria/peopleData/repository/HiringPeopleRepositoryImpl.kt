/*
 * Keeps a local database of candidates and their applications, scoped to the current session's
 * tenant, in step with the candidates API. Both flows follow the same path: resolve the tenant,
 * call the API on the default dispatcher, map any exception to an ApiResult failure, write the
 * returned candidates and applications, then re-read the tenant's rows and emit them. updateCount
 * emits cached rows before the network call and clears the tables only for the first page.
 * updateState clears the tables before its call.
 */
package com.torteria.peopleData.repository

import app.core.defaults.CandidateListEntry
import app.core.defaults.DefaultInstance
import app.people.mapping.toCandidateApplicationEntity
import app.people.mapping.toCandidateEntity
import app.people.mapping.toCandidateItem
import app.session.SessionStore
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.HiringDatabase
import com.torteria.peopleDomain.model.hiring.HiringState
import com.torteria.peopleDomain.model.hiring.list.CandidateList
import hiring.HiringDataSource
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import api.CandidatesApi
import retrofit2.HttpException
import result.ApiResult
import logging.AppLogger

/**
 * defaultDispatcher runs the API calls and, through flowOn, the whole body of each flow, including
 * the database writes.
 */
internal class HiringPeopleRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val evnoRo: CandidatesApi,
    private val hiringDatabase: HiringDatabase,
    private val srUserSession: SessionStore
) : HiringDataSource {

    override suspend fun updateCount(
        query: String?,
        nextPage: String?,
        limit: Int?
    ): Flow<ApiResult<CandidateList>> =
        flow {
            // Without a UserInfo session, the flow emits Unauthorized and ends before reading the
            // cache or calling the API.
            val tenantId = getCurrentUserId()
            if (tenantId == null) {
                emit(ApiResult.Failure.Unauthorized)
                return@flow
            }
            // Emit locally cached candidates before refreshing from the API
            val list = getLocalPeople(tenantId)
            val dd = mutableListOf<CandidateListEntry>()
            dd.addAll(list)
            // When another page is requested and the cache is not empty, DefaultInstance.INSTANCE
            // is appended as the last entry. For example, 20 cached rows plus a nextPage give 21
            // entries.
            if (nextPage != null && list.isNotEmpty()) {
                dd.add(DefaultInstance.INSTANCE)
            }
            // This first emission carries an empty next-page string, so collectors get the cached
            // list before the network result.
            emit(ApiResult.Success(CandidateList("", dd, true)))
            val result =
                withContext(defaultDispatcher) {
                    return@withContext try {
                        val response =
                            evnoRo.getCandidates(
                                query = query ?: "",
                                nextPage = nextPage,
                                limit = limit,
                            )

                        ApiResult.Success(response)
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so that cancelling the collector is not turned
                        // into a failure result.
                        if (e is CancellationException) throw e
                        AppLogger.d(e)
                        when (e) {
                            is HttpException -> when (e.code()) {
                                // A 401 maps to the same Unauthorized result as a missing session.
                                // Other HTTP codes keep their code and message.
                                401 -> ApiResult.Failure.Unauthorized
                                else -> ApiResult.Failure.HttpError(code = e.code(), message = e.message())
                            }

                            is IOException -> ApiResult.Failure.NetworkError

                            else -> ApiResult.Failure.UnknownError
                        }
                    }
                }

            // A failure is emitted after the cached success, so collectors see the cached list and
            // then the failure. Any other non-success result ends the flow without emitting.
            if (result !is ApiResult.Success) {
                if (result is ApiResult.Failure) {
                    emit(result)
                }
                return@flow
            }

            val data = result.data
            // Only the first page (nextPage null) clears both tables, and only after a successful
            // response, so a failed refresh keeps the cache. Later pages add to the stored rows.
            if (nextPage == null) {
                hiringDatabase.candidatesDao().deleteAllCandidates()
                hiringDatabase.interviewDao().deleteAll()
            }
            data.candidates?.forEach { dto ->
                val candidateEntity = dto.toCandidateEntity(tenantId) ?: return@forEach
                hiringDatabase.candidatesDao().insertCandidate(candidate = candidateEntity)

                // The stored row is read back, and its uuid becomes the owner of the applications.
                // If the read returns nothing, the applications are skipped.
                val localCandidate = hiringDatabase.candidatesDao().getCandidate(candidateEntity.uuid, tenantId) ?: return@forEach
                dto.applications?.forEach { dto ->
                    val candidateApplicationEntity = dto.toCandidateApplicationEntity(localCandidate.uuid, tenantId) ?: return@forEach
                    hiringDatabase.interviewDao().insert(application = candidateApplicationEntity)
                }
            }

            val nextPageUrl: String = data.links.nextPage?.href ?: ""
            // The emitted list holds every cached row for the tenant, not just this page.
            val entries = getLocalPeople(tenantId)
            emit(ApiResult.Success(data = CandidateList(nextPageUrl, entries)))
        }.flowOn(defaultDispatcher)

    override suspend fun deleteCandidate(uuid: String) {
        val tenantId = getCurrentUserId() ?: return
        // Applications are removed before the candidate row. Without a session, the call returns
        // without deleting anything.
        hiringDatabase.interviewDao().deleteByCandidateAndTenant(uuid, tenantId)
        hiringDatabase.candidatesDao().deleteCandidate(uuid, tenantId)
    }

    override suspend fun updateState(
        query: String?,
        jobId: String,
        candidateType: HiringState,
    ): Flow<ApiResult<CandidateList>> = flow {
        val tenantId = getCurrentUserId()
        if (tenantId == null) {
            emit(ApiResult.Failure.Unauthorized)
            return@flow
        }

        // Both tables are cleared before the API call, so a failed call leaves them empty and
        // emits only the failure.
        hiringDatabase.candidatesDao().deleteAllCandidates()
        hiringDatabase.interviewDao().deleteAll()
        val result = withContext(defaultDispatcher) {
            return@withContext try {
                val response = evnoRo.getCandidatesByJobId(
                    query = query ?: "",
                    jobId = jobId,
                    candidateType = candidateType.name
                )
                ApiResult.Success(response)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                AppLogger.d(e)
                when (e) {
                    is HttpException -> when (e.code()) {
                        401 -> ApiResult.Failure.Unauthorized
                        else -> ApiResult.Failure.HttpError(code = e.code(), message = e.message())
                    }
                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }

        if (result !is ApiResult.Success) {
            if (result is ApiResult.Failure) emit(result)
            return@flow
        }

        val data = result.data

        // Insert new data
        data.candidates?.forEach { dto ->
            val candidateEntity = dto.toCandidateEntity(tenantId) ?: return@forEach
            hiringDatabase.candidatesDao().insertCandidate(candidate = candidateEntity)

            // The read result is discarded. It only decides whether applications are inserted, and
            // those use candidateEntity.uuid.
            hiringDatabase.candidatesDao().getCandidate(candidateEntity.uuid, tenantId) ?: return@forEach
            dto.applications?.forEach { appDto ->
                val candidateApplicationEntity = appDto.toCandidateApplicationEntity(candidateEntity.uuid, tenantId) ?: return@forEach
                hiringDatabase.interviewDao().insert(application = candidateApplicationEntity)
            }
        }

        // When there is no next page, this falls back to a single space, while updateCount falls
        // back to an empty string.
        val nextPageUrl = data.links.nextPage?.href ?: " "
        val entries = getLocalPeople(tenantId)
        emit(ApiResult.Success(data = CandidateList(nextPageUrl, entries)))

    }.flowOn(defaultDispatcher)


    /**
     * The externalId of a UserInfo session serves as the tenant key. Any other user state gives
     * null.
     */
    private fun getCurrentUserId(): String? {
        return when (val user = srUserSession.user) {
            is SRUser.UserInfo -> user.externalId
            else -> null
        }
    }

    private suspend fun getLocalPeople(tenantId: String): List<CandidateListEntry> {
        return hiringDatabase.candidatesDao()
            .getCandidatesByTenant(tenantId)
            .map { it.toCandidateItem() }
    }

}
