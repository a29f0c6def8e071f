/*
 * Holds one approval step: its approver, status and decision details. Approver has no default, so
 * Gson bypasses the constructor and the other defaults.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalDetailStepsItemDto(
    @SerializedName("approver") val approver: ApprovalDetailApproverDto,
    @SerializedName("status") var status: String? = "",
    @SerializedName("completionDate") val completionDate: Long? = 0L,
    @SerializedName("completionComment") val completionComment: String? = null,
    @SerializedName("decidedBy") val decidedBy: String? = null
)
