/*
 * Carries the job an approval refers to; all fields have defaults, so absent JSON keys keep them
 * through the no-arg constructor.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApprovalJobDto(
    @SerializedName("jobName") var jobName: String? = "",
    @SerializedName("jobLocation") val jobLocation: String? = "",
    @SerializedName("jobReference") val jobReference: String? = "",
    @SerializedName("jobId") val jobId: String? = ""
)
