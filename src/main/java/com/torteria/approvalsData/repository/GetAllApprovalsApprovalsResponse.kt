/*
 * Runs the unfiltered approvals call on the repository's defaultDispatcher and returns its
 * ApiResult unchanged.
 */
package com.torteria.approvalsData.repository

import com.torteria.approvalsData.model.ApprovalsResponseDto
import kotlinx.coroutines.withContext
import result.ApiResult

internal class GetAllApprovalsApprovalsResponse(
    private val repository: ApprovalsRepositoryImpl
) {
    suspend operator fun invoke(): ApiResult<ApprovalsResponseDto> = withContext(repository.defaultDispatcher) {
        ApprovalsResponseApiCall(repository).invoke()
    }
}
