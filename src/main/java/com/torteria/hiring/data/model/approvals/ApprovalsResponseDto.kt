/*
 * Wraps a non-null list of approvals, empty by default.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import l8.c_2

@Keep
data class ApprovalsResponseDto(
    @c_2("approvals") val approvals: List<ApprovalResponseDto> = emptyList()
)
