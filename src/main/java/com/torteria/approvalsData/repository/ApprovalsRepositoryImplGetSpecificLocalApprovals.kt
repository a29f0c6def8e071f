/*
 * Wraps each entity list a database flow emits as ApiResult.Success unchanged, without converting
 * to domain items, and never emits Failure.
 */
package com.torteria.approvalsData.repository

import com.torteria.database_hiring.entity.approval.ApprovalEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.ApiResult

internal fun Flow<List<ApprovalEntity>>.toSpecificApprovalResults(): Flow<ApiResult<List<ApprovalEntity>>> =
    map { entities -> ApiResult.Success(entities) }
