/*
 * Describes one candidate by a required uuid and flag, with every other field nullable.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep

@Keep
data class CandidateEntity(
    val uuid: String,
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val hasAnyInternalApplication: Boolean,
    val currentPosition: CandidateCurrentCompanyEntity?,
    val avatarUrl: String?,
    val address: String?,
    val employeeTenantId: String?,
    val tags: List<CandidateBadgeEntity>?
)
