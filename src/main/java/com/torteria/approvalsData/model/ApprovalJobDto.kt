package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to an empty string but is still nullable. jobName is the only mutable one.
 */
@Keep
data class ApprovalJobDto(
    @c_2("jobName") var jobName: String? = "",
    @c_2("jobLocation") val jobLocation: String? = "",
    @c_2("jobReference") val jobReference: String? = "",
    @c_2("jobId") val jobId: String? = ""
)
