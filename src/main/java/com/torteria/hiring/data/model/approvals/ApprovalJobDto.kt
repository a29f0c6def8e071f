/*
 * Holds an approval's job details as nullable strings that default to empty; only jobName can be
 * reassigned.
 */
package com.torteria.hiring.data.model.approvals

import androidx.annotation.Keep
import l8.c_2

@Keep
data class ApprovalJobDto(
    @c_2("jobName") var jobName: String? = "",
    @c_2("jobLocation") val jobLocation: String? = "",
    @c_2("jobReference") val jobReference: String? = "",
    @c_2("jobId") val jobId: String? = ""
)
