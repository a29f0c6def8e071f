package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c

/**
 * Both fields are nullable but have no defaults, so both must be passed.
 */
@Keep
data class ApprovalContextDto(
    @c("job") val approvalJob: ApprovalDetailJobDto?,
    @c("jobApplication") val jobApplication: JobApplicationContextDto?
)
