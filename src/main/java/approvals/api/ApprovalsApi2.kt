/*
 * Retrofit declarations of the approval endpoints, all suspending: listing approvals by status and
 * reference type, fetching one approval, approving it, rejecting it with a comment, and commenting
 * on it. Paths are relative to the Retrofit base URL.
 */
package approvals.api

import com.torteria.approvalsData.model.ApprovalDetailResponseDto
import com.torteria.approvalsData.model.ApprovalsResponseDto
import com.torteria.approvalsData.model.request.AddApprovalCommentRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApprovalsApi2 {

    /**
     * Unlike the detail, approve and reject calls, this path has no "api/3/" prefix.
     */
    @GET("approvals")
    suspend fun getApprovals(
        @Query("status") status: String,
        @Query("referenceType") referenceType: String = ""
    ): ApprovalsResponseDto

    @GET("api/3/approvals/{approvalId}")
    suspend fun getApprovalDetails(@Path("approvalId") approvalId: String): ApprovalDetailResponseDto

    @POST("api/3/approvals/{approvalId}/approve")
    suspend fun approve(@Path("approvalId") approvalId: String)

    /**
     * The rejection comment is sent as the request body, using the same request type as
     * addComment.
     */
    @POST("api/3/approvals/{approvalId}/reject")
    suspend fun rejectApproval(
        @Path("approvalId") approvalId: String,
        @Body comment: AddApprovalCommentRequestDto
    )

    @POST("approvals/{aid}/comments")
    suspend fun addComment(@Path("aid") approvalId: String, @Body addCommentRequestDto: AddApprovalCommentRequestDto)
}
