package app.candidates

import com.torteria.jobs_domain.list.filter.JobsFilter
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * Job filter lookups and filter saving; the two suspend functions change the stored selection.
 */
interface CandidateDataSource {

    fun observeLoading(forceRefresh: Boolean): Flow<ApiResult<List<JobsFilter>>>

    fun observeCandidate(candidateId: String): Flow<ApiResult<JobsFilter>>

    suspend fun fetchCandidates(query: String, filters: List<String>)

    suspend fun saveFilters(filters: List<String>)
}
