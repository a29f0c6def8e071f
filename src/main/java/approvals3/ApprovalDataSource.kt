/*
 * Declares the local store of approval entities. Callers write one entity or a batch, read them by
 * employee tenant, by id and tenant, or by user and page type, and wipe the table. The read by id
 * and tenant and the page read each also come as an observing form, so one query shape can be read
 * once or followed over time.
 */
package approvals3

import com.torteria.database_hiring.entity.approval.ApprovalEntity
import com.torteria.database_hiring.entity.approval.ApprovalPageType
import kotlinx.coroutines.flow.Flow

/**
 * The approvals table. The Flow methods re-query whenever the table changes.
 */
interface ApprovalDataSource {

    suspend fun saveApproval(approval: ApprovalEntity)

    suspend fun fetchApprovalsFor(employeeTenantId: String): List<ApprovalEntity>

    /**
     * The result is nullable, so callers must handle the case where no entity has both this id and
     * this tenant id.
     */
    suspend fun fetchApprovalsBy(id: String, tenantId: String): ApprovalEntity?

    suspend fun saveAll(approvals: List<ApprovalEntity>)

    suspend fun fetchPage(userId: String, pageType: ApprovalPageType): List<ApprovalEntity>

    suspend fun clearAll()

    /**
     * The observing form of fetchApprovalsBy; because the element type is nullable, an emission
     * can be null when no row matches.
     */
    fun observeApprovals(id: String, tenantId: String): Flow<ApprovalEntity?>

    /**
     * The observing form of fetchPage, taking the same user id and page type.
     */
    fun observePage(userId: String, pageType: ApprovalPageType): Flow<List<ApprovalEntity>>

}
