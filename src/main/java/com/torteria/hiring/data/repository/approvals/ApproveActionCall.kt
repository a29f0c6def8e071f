/*
 * Approves one approval by id through a direct approvals API call.
 */
package com.torteria.hiring.data.repository.approvals

suspend fun ApprovalsRepositoryImpl.approveAction(approvalId: String) =
    approvalsApi.approveApproval(approvalId)
