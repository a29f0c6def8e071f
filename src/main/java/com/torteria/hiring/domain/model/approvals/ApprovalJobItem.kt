/*
 * Immutable job record for approvals; all five fields are required non-null strings.
 */
package com.torteria.hiring.domain.model.approvals

import androidx.annotation.Keep

@Keep
data class ApprovalJobItem(
    val jobName: String,
    val jobLocation: String,
    val jobIdentifier: String,
    val jobExternalId: String,
    val jobVacancyHashCode: String,
)
