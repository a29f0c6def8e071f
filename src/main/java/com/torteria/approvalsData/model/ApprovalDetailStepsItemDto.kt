package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept through code shrinking. approver has no default, so every construction must pass it; status
 * alone can be reassigned.
 */
@Keep
data class ApprovalDetailStepsItemDto(
    @c_2("approver") val approver: ApprovalDetailApproverDto,
    @c_2("status") var status: String? = "",
    @c_2("completionDate") val completionDate: Long? = 0L,
    @c_2("completionComment") val completionComment: String? = null,
    @c_2("decidedBy") val decidedBy: String? = null
)
