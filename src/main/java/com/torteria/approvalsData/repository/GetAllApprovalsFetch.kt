/*
 * Fetches active and archived approvals concurrently and returns both results as a pair, with the
 * active result first.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.ApprovalsResponseDto
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import result.ApiResult

internal class GetAllApprovalsFetch(
    private val repository: ApprovalsRepositoryImpl
) {
    /**
     * coroutineScope waits for both children. Because each call returns HTTP and network failures
     * as ApiResult values, one failing request does not cancel the other.
     */
    suspend operator fun invoke(): Pair<ApiResult<ApprovalsResponseDto>, ApiResult<ApprovalsResponseDto>> = coroutineScope {
        val result = async { GetAllApprovalsApprovalsResponse(repository).invoke() }
        val archivedResult = async { GetAllApprovalsArchivedResponse(repository).invoke() }
        result.await() to archivedResult.await()
    }
}
