/*
 * Immutable record of one candidate application: identifiers, hiring state and step, rating, apply
 * and modify timestamps, and an optional job.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

/**
 * Only job and employeeTenantId may be null; multiApplied is false unless given.
 */
@Keep
data class CandidateApplicationEntity(
    val id: String,
    val uuid: String,
    val candidateUuid: String,
    val hiringState: String,
    val hiringStep: String,
    val pendingRejection: Boolean,
    val ratings: Float,
    val applyTimestamp: Long,
    val modifyTimestamp: Long,
    val job: CandidateApplicationJobEntity?,
    val multiApplied: Boolean = false,
    val employeeTenantId: String?
)
