/*
 * Wraps each approval entity a flow emits as ApiResult.Success of its domain item; errors from
 * upstream or the conversion propagate unwrapped.
 */
package com.torteria.approvalsData.repository

import approval.toApprovalItem
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.database_hiring.entity.approval.ApprovalEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.ApiResult

internal fun Flow<ApprovalEntity>.toApprovalDetailResults(): Flow<ApiResult<ApprovalItem>> =
    map { entity -> ApiResult.Success(entity.toApprovalItem()) }
