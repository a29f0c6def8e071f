package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the nested lists, approvals is non-null and defaults to an empty list.
 */
@Keep
data class ApprovalsResponseDto(
    @c_2("approvals") val approvals: List<ApprovalResponseDto> = listOf()
)
