/*
 * Gson model that pairs an approval's job and job application context, either of which may be
 * null.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalContextDto(
    @SerializedName("job") val approvalJob: ApprovalDetailJobDto?,
    @SerializedName("jobApplication") val jobApplication: JobApplicationContextDto?
)
