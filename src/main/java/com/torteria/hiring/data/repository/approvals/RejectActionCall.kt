/*
 * Rejects an approval by id, sending the comment body along with the rejection to the approvals
 * API.
 */
package com.torteria.hiring.data.repository.approvals

import com.torteria.hiring.data.model.approvals.request.AddApprovalCommentRequestDto

suspend fun ApprovalsRepositoryImpl.rejectAction(
    approvalId: String,
    rejectComment: AddApprovalCommentRequestDto
) = approvalsApi.rejectApproval(approvalId, rejectComment)
