/*
 * Rebuilds the local offer cache from the two approval fetch results. Each DTO is converted with
 * toApprovalEntity under the given employeeTenantId.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.ApprovalsResponseDto
import result.ApiResult
import app.avatar.toEntity as toApprovalEntity

internal class SaveApprovalsResults(
    private val repository: ApprovalsRepositoryImpl,
    private val result: ApiResult<ApprovalsResponseDto>,
    private val archivedResult: ApiResult<ApprovalsResponseDto>,
    private val employeeTenantId: String
) {
    // Replaces the cached approvals with the successfully fetched active and archived ones.
    suspend operator fun invoke() {
        // The cache is cleared first even when a fetch failed. A failed result therefore leaves no
        // entries for its list, and if both fail the cache ends empty.
        repository.hiringDatabase.offerDao().clearAll()
        (result as? ApiResult.Success)?.let {
            // mapNotNull drops any DTO whose conversion returns null.
            val entities = it.data.approvals.mapNotNull { dto -> dto.toApprovalEntity(employeeTenantId) }
            repository.hiringDatabase.offerDao()
                .saveAll(entities)
        }
        (archivedResult as? ApiResult.Success)?.let {
            val entities = it.data.approvals.mapNotNull { dto -> dto.toApprovalEntity(employeeTenantId) }
            repository.hiringDatabase.offerDao()
                .saveAll(entities)
        }
    }
}
