/*
 * Describes the job an approval is for: name, location and three identifier strings.
 */
package com.torteria.hiring.database.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalJob(
    val jobName: String,
    val jobLocation: String,
    val jobIdentifier: String,
    val jobExternalId: String,
    val jobVacancyHashCode: String
)
