/*
 * Rejects an approval with a free-text comment and pushes the outcome into a caller-supplied
 * collector rather than returning it, emitting one value per call.
 */
package com.torteria.hiring.data.repository.approvals

import com.torteria.hiring.data.model.approvals.request.AddApprovalCommentRequestDto
import com.torteria.appFeatureFlagData.apiWrapperCall
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult

suspend fun ApprovalsRepositoryImpl.rejectActionFlow(
    approvalId: String,
    comment: String,
    collector: FlowCollector<ApiResult<Boolean>>
) {
    val rejectCommentDto = AddApprovalCommentRequestDto(comment)
    // Runs the reject call on defaultDispatcher; the result arrives as an ApiResult whose Success
    // case holds the raw response.
    val result = apiWrapperCall(defaultDispatcher) {
        rejectAction(
            approvalId = approvalId,
            rejectComment = rejectCommentDto
        )
    }
    // A successful call is reduced to the response's success flag; any other result is passed on unchanged.
    @Suppress("UNCHECKED_CAST")
    collector.emit(
        when (result) {
            is ApiResult.Success -> ApiResult.Success(result.value.isSuccessful)
            else -> result as ApiResult<Boolean>
        }
    )
}
