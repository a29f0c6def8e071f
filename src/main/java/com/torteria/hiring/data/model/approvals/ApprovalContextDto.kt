/*
 * Pairs the job, read from the JSON key job, with the job application, and either may be null.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalContextDto(
    @SerializedName("job")
    val approvalJob: ApprovalDetailJobDto?,
    @SerializedName("jobApplication")
    val jobApplication: JobApplicationContextDto?
)
