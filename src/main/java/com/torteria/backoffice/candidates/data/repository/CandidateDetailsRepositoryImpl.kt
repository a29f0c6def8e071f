/*
 * Exposes candidate lookups and hiring-state changes for RecruitmentApi by wrapping callback-based
 * CandidateRepository calls in coroutine APIs. Each method first resolves the tenant from the
 * session user. When the session holds no SRUser.UserInfo, the method returns Unauthorized without
 * calling the repository. Lookups return a Flow built with flowFrom: the observe* call when
 * refreshCache is true, otherwise the local data source's load* call. State changes suspend on
 * awaitCallback inside withContext(Dispatchers.IO).
 */
package com.torteria.backoffice.candidates.data.repository

import com.torteria.backoffice.utils.awaitCallback
import com.torteria.backoffice.utils.flowFrom
import com.torteria.core_domain.profile.SRUser
import data.repository.CandidateRepository
import app.session.SessionStore
import app.remote.RecruitmentApi
import applications.domain.CandidateDomainModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import result.ApiResult

class CandidateDetailsRepositoryImpl @Inject constructor(
    private val candidatesRepository: CandidateRepository,
    private val srUserSession: SessionStore
) : RecruitmentApi {

    // Tenant of the signed-in user; null when the session holds no user info
    private val tenantId: String?
        get() = (srUserSession.user as? SRUser.UserInfo)?.externalId

    /**
     * Looks a candidate up through the rating calls, keyed by tenant and application UUID:
     * observeRating when refreshCache is true, loadRating on the local data source otherwise.
     */
    override suspend fun getCandidateByApplicationUUID(
        applicationUUID: String?,
        refreshCache: Boolean
    ): Flow<ApiResult<CandidateDomainModel>> {
        // Copies the tenant into a local val so one non-null value is used for the whole call; a
        // null tenant yields a flow that emits only Failure.Unauthorized.
        val tenantId = tenantId ?: return flowOf(ApiResult.Failure.Unauthorized)
        // The callback given to this block is handed to the repository, so its ApiResult values
        // become the flow's items; flowOn runs this upstream on the IO dispatcher while collection
        // stays on the caller's context.
        return flowFrom<CandidateDomainModel> { callback ->
            if (refreshCache) candidatesRepository.observeRating(
                tenantId,
                applicationUUID,
                callback
            )
            else candidatesRepository.getLocalDataSource().loadRating(
                tenantId = tenantId,
                applicationId = applicationUUID,
                callback = callback
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Passes both the previous and the new hiring state and step, so the repository gets the whole
     * transition; every argument, including nulls, goes through unchanged.
     */
    override suspend fun changeApplicationState(
        applicationId: String?,
        applicationUuid: String?,
        newHiringState: String?,
        newHiringStep: String?,
        previousHiringState: String?,
        previousHiringStep: String?,
        date: Long?
    ): ApiResult<Unit> {
        val tenantId = tenantId ?: return ApiResult.Failure.Unauthorized
        return withContext(Dispatchers.IO) {
            // Only success or failure is passed on, not the response payload
            when (val result = awaitCallback {
                candidatesRepository.updateApplicationStatus(
                    tenantId,
                    applicationId,
                    applicationUuid,
                    newHiringState,
                    newHiringStep,
                    previousHiringState,
                    previousHiringStep,
                    date,
                    it
                )
            }) {
                is ApiResult.Failure -> result
                is ApiResult.Success -> ApiResult.Success(Unit)
            }
        }
    }

    /**
     * Has the same shape as getCandidateByApplicationUUID, but is keyed by candidate UUID and uses
     * observeApplication or loadApplication.
     */
    override suspend fun getCandidate(
        candidateUUID: String?,
        refreshCache: Boolean
    ): Flow<ApiResult<CandidateDomainModel>> {
        val tenantId = tenantId ?: return flowOf(ApiResult.Failure.Unauthorized)
        return flowFrom<CandidateDomainModel> { callback ->
            if (refreshCache) candidatesRepository.observeApplication(
                tenantId,
                candidateUUID,
                callback
            ) else
                candidatesRepository.getLocalDataSource().loadApplication(
                    tenantId = tenantId,
                    candidateUuid = candidateUUID,
                    callback = callback
                )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Is keyed by application ID and uses observeCandidate when refreshCache is true,
     * loadCandidate otherwise.
     */
    override suspend fun getCandidateByApplicationID(
        applicationID: String?,
        refreshCache: Boolean
    ): Flow<ApiResult<CandidateDomainModel>> {
        val tenantId = tenantId ?: return flowOf(ApiResult.Failure.Unauthorized)
        return flowFrom<CandidateDomainModel> { callback ->
            if (refreshCache) candidatesRepository.observeCandidate(
                tenantId,
                applicationID,
                callback
            )
            else candidatesRepository.getLocalDataSource().loadCandidate(
                tenantId = tenantId,
                applicationId = applicationID,
                callback = callback
            )
        }.flowOn(Dispatchers.IO)
    }
}
