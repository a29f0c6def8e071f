/*
 * A contract for candidate and application data in the hiring steps. One-shot reads and writes are
 * suspend functions that return a value or nothing. The observe methods return a Flow of ApiResult
 * without suspending, so a caller can get one outside a coroutine and collect it later. The
 * boolean arguments (refreshCache, forceFetch, emitLocalData) are the only per-call control a
 * caller has over each stream.
 */
package hiring

import candidate.domain.ScreeningQuestionAndAnswerData
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsData
import com.torteria.peopleDomain.model.hiring.details.CandidateApplicationListData
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import com.torteria.peopleDomain.model.hiring.list.CandidateList
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * Fetches and updates suspend; the observe methods return a Flow directly.
 */
interface HiringStepDataSource {

    /**
     * The result is nullable, so callers must handle getting no application list back.
     */
    suspend fun getCandidateApplications(candidateUuid: String): CandidateApplicationListData?

    suspend fun deleteCandidate(candidateUuid: String)

    /**
     * hireDate is a boxed Long, not a primitive.
     */
    suspend fun updateStepState(id: String, state: HiringStepState, hireDate: Long?): ApiResult<*>

    /**
     * Paging goes through nextPageKey, and filterSelected cannot be null, so an empty list is the
     * only way to pass no filters.
     */
    fun observeCandidates(refreshCache: Boolean, nextPageKey: String?, searchQuery: String?, filterSelected: List<CandidateFilter>): Flow<ApiResult<CandidateList>>

    /**
     * Emits a plain list of CandidateItem, not the paged CandidateList the other list call gives.
     */
    fun observeAll(): Flow<ApiResult<List<CandidateItem>>>

    /**
     * Keyed by candidate uuid, while observeApplicationDetails below emits the same
     * ApplicationDetailsData type keyed by job application id.
     */
    fun observeCandidateDetails(candidateUuid: String, forceFetch: Boolean): Flow<ApiResult<ApplicationDetailsData>>

    /**
     * Keyed by application uuid, not by candidate uuid.
     */
    fun observeScreeningQuestionAnswers(applicationUuid: String, emitLocalData: Boolean): Flow<ApiResult<ScreeningQuestionAndAnswerData>>

    fun observeApplicationDetails(jobApplicationId: String, refreshCache: Boolean): Flow<ApiResult<ApplicationDetailsData>>

}
