/*
 * Wraps the approvals array of a response; a missing key leaves an empty list.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalsResponseDto(
    @SerializedName("approvals") val approvals: List<ApprovalResponseDto> = listOf()
)
