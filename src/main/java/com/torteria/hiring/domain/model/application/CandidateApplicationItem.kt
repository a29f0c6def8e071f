/*
 * Carries one candidate application as immutable values; the job may be null, and multiApplied
 * falls back to false when a caller leaves it out.
 */
package com.torteria.hiring.domain.model.application

import androidx.annotation.Keep
import jobs.ApplicationJobItem

@Keep
data class CandidateApplicationItem(
    val id: String,
    val uuid: String,
    val candidateUuid: String,
    val hiringState: String,
    val hiringStep: String,
    val pendingRejection: Boolean,
    val ratings: Int,
    val applyTimestamp: Long,
    val modifyTimestamp: Long,
    val job: ApplicationJobItem?,
    val multiApplied: Boolean = false,
)
