package app.loading

import com.torteria.approvalsDomain.model.ApprovalItem
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * Loads one approval by its id, as the flow of its results.
 */
interface StringLoader {
    suspend fun load(id: String): Flow<ApiResult<ApprovalItem>>
}
