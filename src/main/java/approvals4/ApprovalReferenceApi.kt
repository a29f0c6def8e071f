/*
 * Declares the remote approval operations. They approve or reject one approval, add a comment,
 * read one approval once or as a stream, and read counts, all approvals, a numbered page, or
 * approvals filtered by status and reference type. Every call is a suspend function that still
 * returns a Flow of ApiResult, so callers collect wrapped outcomes rather than getting a plain
 * value or a thrown error.
 */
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
    /**
     * Unit inside ApiResult means only success or failure is reported and no data comes back.
     */
    suspend fun approve(approvalId: String): Flow<ApiResult<Unit>>

    suspend fun getSingleApproval(approvalId: String): Flow<ApiResult<ApprovalItem>>

    suspend fun getApprovalCounts(): Flow<ApiResult<ApprovalCountResponseData>>

    /**
     * Same arguments and result type as getSingleApproval; the name marks it as the streaming
     * read.
     */
    suspend fun observeApproval(approvalId: String): Flow<ApiResult<ApprovalItem>>

    /**
     * The result is a list of comment items rather than the one comment just sent.
     */
    suspend fun addComment(approvalId: String, approvalComment: String): Flow<ApiResult<List<ApprovalCommentItem>>>

    suspend fun reject(approvalId: String, comment: String): Flow<ApiResult<Unit>>

    suspend fun fetchAllApprovals(): Flow<ApiResult<ApprovalListResponseData>>

    suspend fun getPage(approvalsPage: Int): Flow<ApiResult<List<ApprovalItem>>>

    /**
     * Several statuses can be passed at once, all combined with a single reference type.
     */
    suspend fun fetchApprovals(status: List<ApprovalStatus>, referenceType: ReferenceType): Flow<ApiResult<ApprovalListResponseData>>
}
