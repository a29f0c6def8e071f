/*
 * Groups the job details shown for an approval as five plain strings, with no checks or defaults.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep

@Keep
data class ApprovalJobItem(val jobName: String,
                           val jobLocation: String,
                           val jobIdentifier: String,
                           val jobExternalId: String,
                           val jobVacancyHashCode: String)
