/*
 * Serves candidate lists by fetching them from the remote service through evnoRo and mirroring
 * them into the candidate and application tables of HiringDatabase. Both public methods return
 * cold flows that first require a user id, then call the service inside apiWrapperCall, store each
 * mapped candidate followed by its applications, and finally emit the list reread from the
 * database through getLocalPeople. getCandidates also emits the cached list before the network
 * call, so a collector sees stored data flagged as syncing and then either the refreshed list or
 * the failure result. All upstream flow work runs on defaultDispatcher.
 */
package com.torteria.hiring.data.repository.people

import result.ApiResult
import com.torteria.hiring.database.HiringDatabase
import com.torteria.hiring.domain.model.people.CandidateList
import com.torteria.appFeatureFlagData.apiWrapperCall
import hh.ApprovalDtoMapper
import hj.DravoTiaListItem
import hj.LoadingItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lh.CandidateDtoMapper
import mg.EvnoRo
import ni.HiringUserProfile
import ti.HiringPeopleRepository
import ug.CandidateEntityMapper

class HiringPeopleRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val evnoRo: EvnoRo,
    private val hiringDatabase: HiringDatabase,
    private val hiringUserProfile: HiringUserProfile,
) : HiringPeopleRepository {

    override suspend fun getCandidates(query: String?, nextPage: String?, limit: Int): Flow<ApiResult<CandidateList>> {
        return flow {
            // Without a user id nothing is fetched or written; the flow emits Unauthorized once
            // and completes.
            val userId = hiringUserProfile.getUserId() ?: kotlin.run {
                emit(ApiResult.Unauthorized)
                return@flow
            }
            // cached people are emitted first while the remote list syncs
            val cachePeople = mutableListOf<DravoTiaListItem>()
            cachePeople.addAll(getLocalPeople())
            // A trailing LoadingItem is added only when loading a later page (nextPage non-null)
            // and there are cached rows to show above it.
            if (nextPage != null && cachePeople.isNotEmpty()) {
                cachePeople.add(LoadingItem)
            }
            // This interim emission carries an empty page string; the next-page link arrives only
            // with the final emission.
            emit(ApiResult.Success(CandidateList(page = "", candidates = cachePeople, showSyncing = true)))
            val response = apiWrapperCall(defaultDispatcher) {
                evnoRo.getCandidates(
                    query.orEmpty(),
                    nextPage,
                    limit
                )
            }
            if (response is ApiResult.Success) {
                // Only a first-page load clears both tables, so later pages are added to what
                // earlier pages stored, and a failed response leaves the cache as it was.
                if (nextPage == null) {
                    hiringDatabase.candidateDao().deleteAll()
                    hiringDatabase.applicationDao().deleteAll()
                }
                response.data.candidates?.forEach {
                    // write the candidate and its applications to database
                    val candidate = CandidateDtoMapper.toEntity(it, userId)
                    if (candidate != null) {
                        hiringDatabase.candidateDao().let { h ->
                            h.insert(candidate)
                            // The candidate is reread after insert and its applications are keyed
                            // to the stored row's id; if the reread returns null, that candidate's
                            // applications are not written.
                            val dbCandidate = h.getById(candidate.id)
                            if (dbCandidate != null) {
                                it.applications?.forEach {
                                    ApprovalDtoMapper.toEntity(it, dbCandidate.id, userId)?.let { appFromList ->
                                        hiringDatabase.applicationDao().insert(
                                            appFromList
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // In both branches the list is the whole table rather than just this page, so
                // after loading page two it holds the candidates of pages one and two.
                if (response.data.links.nextPage.href != null) {
                    emit(ApiResult.Success(CandidateList(page = response.data.links.nextPage.href.orEmpty(), candidates = getLocalPeople())))
                } else {
                    emit(ApiResult.Success(CandidateList(page = "", candidates = getLocalPeople())))
                }
            } else {
                // A non-success result is passed through unchanged after the cached emission,
                // which the collector has already received.
                emit(response)
            }
        }.flowOn(defaultDispatcher)
    }

    override suspend fun getCandidatesUsingJobId(query: String?, jobId: String?, candidateType: String?): Flow<ApiResult<CandidateList>> {
        return flow {
            val userId = hiringUserProfile.getUserId() ?: kotlin.run {
                emit(ApiResult.Unauthorized)
                return@flow
            }
            // The tables are cleared before the request is made, so a failed response leaves the
            // cache empty.
            hiringDatabase.candidateDao().deleteAll()
            hiringDatabase.applicationDao().deleteAll()

            val response = apiWrapperCall(defaultDispatcher) {
                evnoRo.getCandidatesUsingJobId(
                    query.orEmpty(),
                    jobId,
                    candidateType
                )
            }
            if (response is ApiResult.Success) {
                response.data.candidates?.forEach {
                    val candidate = CandidateDtoMapper.toEntity(it, userId)
                    if (candidate != null) {
                        hiringDatabase.candidateDao().let { h ->
                            h.insert(candidate)
                            val dbCandidate = h.getById(candidate.id)
                            if (dbCandidate != null) {
                                it.applications?.forEach {
                                    ApprovalDtoMapper.toEntity(it, candidate.id, userId)?.let { appFromList ->
                                        hiringDatabase.applicationDao().insert(
                                            appFromList
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // With no next link the page value is a single space, not the empty string that
                // getCandidates emits.
                emit(ApiResult.Success(CandidateList(page = response.data.links.nextPage.href ?: " ", candidates = getLocalPeople())))
            } else {
                emit(response)
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Reads every stored candidate together with its applications and maps each one to a list
     * item, so the result reflects everything written so far.
     */
    private suspend fun getLocalPeople(): List<DravoTiaListItem> {
        return hiringDatabase.candidateDao().getCandidatesWithApplications().map { CandidateEntityMapper.toListItem(it) }
    }
}
