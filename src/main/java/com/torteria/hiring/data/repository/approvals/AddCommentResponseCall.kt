/*
 * Forwards an approval id and comment body unchanged to the approvals API's add-comment call.
 */
package com.torteria.hiring.data.repository.approvals

import com.torteria.hiring.data.model.approvals.request.AddApprovalCommentRequestDto

suspend fun ApprovalsRepositoryImpl.addCommentResponse(
    approvalId: String,
    approvalComment: AddApprovalCommentRequestDto
) = approvalsApi.addApprovalComment(approvalId, approvalComment)
