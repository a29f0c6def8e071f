/*
 * Turns a job's details into its custom hiring-step map, delivered as a Flow. The tenant comes
 * from the session user; when it is absent, the flow emits only Unauthorized. Otherwise the
 * callback-based fetchDetails call is wrapped with flowFrom, and each Success is narrowed to
 * customHiringSteps.customHiringSteps. Failures pass through unchanged, and the upstream runs on
 * Dispatchers.IO.
 */
package com.torteria.backoffice.candidates.data.repository

import com.torteria.backoffice.utils.flowFrom
import com.torteria.core_domain.profile.SRUser
import app.remote.ApiFlowSource
import app.session.SessionStore
import jobs.details.JobDetailsLoader
import com.torteria.backoffice.jobs.data.JobDetails
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import result.ApiResult

class HiringStepsRepositoryImpl @Inject constructor(
    private val jobsRepository: JobDetailsLoader,
    private val srUserSession: SessionStore
): ApiFlowSource {

    // Tenant of the signed-in user; null when the session holds no user info
    private val tenantId: String?
        get() = (srUserSession.user as? SRUser.UserInfo)?.externalId

    override fun getCustomHiringSteps(
        jobXId: String
    ): Flow<ApiResult<Map<String, MutableList<String>>>> {
        val tenantId = tenantId ?: return flowOf(ApiResult.Failure.Unauthorized)
        return flowFrom<JobDetails> {
            // fetchDetails takes the job id first and the tenant second, the reverse of the
            // tenant-first order the candidate calls use.
            jobsRepository.fetchDetails(jobXId, tenantId, it)
        }
            .map { result ->
                when (result) {
                    is ApiResult.Failure -> result
                    is ApiResult.Success -> ApiResult.Success(result.data.customHiringSteps.customHiringSteps)
                }
            }
            .flowOn(Dispatchers.IO)
    }
}
