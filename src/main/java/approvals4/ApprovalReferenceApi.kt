package approvals4

import com.torteria.approvalsDomain.model.ApprovalCommentItem
import com.torteria.approvalsDomain.model.ApprovalCountResponseData
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.approvalsDomain.model.ApprovalListResponseData
import com.torteria.approvalsDomain.model.ApprovalStatus
import com.torteria.approvalsDomain.model.ReferenceType
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * The approvals repository: each call returns the flow of its results.
 */
interface ApprovalReferenceApi {
    suspend fun getApproval(approvalId: String): Flow<ApiResult<Unit>>

    suspend fun cancelApproval(approvalId: String): Flow<ApiResult<ApprovalItem>>

    suspend fun getAllApprovals(): Flow<ApiResult<ApprovalCountResponseData>>

    suspend fun getStatus(approvalId: String): Flow<ApiResult<ApprovalItem>>

    suspend fun updateReference(approvalId: String, approvalComment: String): Flow<ApiResult<List<ApprovalCommentItem>>>

    suspend fun addComment(approvalId: String, comment: String): Flow<ApiResult<Unit>>

    suspend fun fetchAll(): Flow<ApiResult<ApprovalListResponseData>>

    suspend fun getPage(approvalsPage: Int): Flow<ApiResult<List<ApprovalItem>>>

    suspend fun createReferences(status: List<ApprovalStatus>, referenceType: ReferenceType): Flow<ApiResult<ApprovalListResponseData>>
}
