/*
 * Lists approvals through the shared getApprovals call, passing an empty argument.
 */
package com.torteria.hiring.data.repository.approvals

suspend fun ApprovalsRepositoryImpl.allApprovals() = approvalsApi.getApprovals("")
