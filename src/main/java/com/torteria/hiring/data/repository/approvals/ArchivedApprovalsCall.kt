/*
 * Passes APPROVED and REJECTED, comma-joined, to the shared getApprovals call.
 */
package com.torteria.hiring.data.repository.approvals

suspend fun ApprovalsRepositoryImpl.archivedApprovals() = approvalsApi.getApprovals("APPROVED,REJECTED")
