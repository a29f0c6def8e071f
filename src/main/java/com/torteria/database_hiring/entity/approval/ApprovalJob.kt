/*
 * Holds the job details an approval carries: name, location, identifiers and vacancy hash code.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalJob(
    val jobName: String,
    val jobLocation: String,
    val jobIdentifier: String,
    val jobExternalId: String,
    val jobVacancyHashCode: String
)
