/*
 * A contract for a searchable candidate list: both list calls return a Flow of
 * ApiResult<CandidateList>, and the delete call returns nothing.
 */
package hiring

import com.torteria.peopleDomain.model.hiring.HiringState
import com.torteria.peopleDomain.model.hiring.list.CandidateList
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * All three are suspend functions.
 */
interface HiringDataSource {

    /**
     * query, nextPage and limit are all nullable, so a caller may leave out any of them.
     */
    suspend fun updateCount(query: String?, nextPage: String?, limit: Int?): Flow<ApiResult<CandidateList>>

    suspend fun deleteCandidate(uuid: String)

    /**
     * Unlike query, jobId cannot be null, and candidateType gives the HiringState to apply.
     */
    suspend fun updateState(query: String?, jobId: String, candidateType: HiringState): Flow<ApiResult<CandidateList>>

}
