/*
 * Fetches the detail of one approval by id from the approvals API.
 */
package com.torteria.hiring.data.repository.approvals

suspend fun ApprovalsRepositoryImpl.singleApproval(approvalId: String) =
    approvalsApi.getApprovalDetail(approvalId)
