package app.remote

import applications.domain.CandidateDomainModel
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * Candidate lookups by application id, application UUID or candidate UUID, and the change of an
 * application's hiring state. refreshCache true asks the backend; false reads the local cache.
 */
interface RecruitmentApi {

    suspend fun getCandidateByApplicationUUID(applicationUUID: String?, refreshCache: Boolean): Flow<ApiResult<CandidateDomainModel>>

    suspend fun getCandidate(candidateUUID: String?, refreshCache: Boolean): Flow<ApiResult<CandidateDomainModel>>

    suspend fun getCandidateByApplicationID(applicationID: String?, refreshCache: Boolean): Flow<ApiResult<CandidateDomainModel>>

    suspend fun changeApplicationState(
        applicationId: String?,
        applicationUuid: String?,
        newHiringState: String?,
        newHiringStep: String?,
        previousHiringState: String?,
        previousHiringStep: String?,
        date: Long?
    ): ApiResult<Unit>
}
