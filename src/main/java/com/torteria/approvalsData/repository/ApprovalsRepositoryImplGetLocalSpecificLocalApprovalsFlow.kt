/*
 * Converts each entity list a flow emits into domain approval items in the same order, so an empty
 * list stays empty.
 */
package com.torteria.approvalsData.repository

import approval.toApprovalItem
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.database_hiring.entity.approval.ApprovalEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<ApprovalEntity>>.toApprovalItemFlow(): Flow<List<ApprovalItem>> =
    map { entities -> entities.map { it.toApprovalItem() } }
