package hiring

import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * The suspend functions write; the observe methods return a Flow without suspending.
 */
interface ItemDataSource {

    suspend fun updateItems(key: String, items: List<String>)

    fun observeByKey(id: String): Flow<ApiResult<CandidateFilter>>

    suspend fun saveAll(items: List<String>)

    fun observeFlag(forceReload: Boolean): Flow<ApiResult<List<CandidateFilter>>>
}
