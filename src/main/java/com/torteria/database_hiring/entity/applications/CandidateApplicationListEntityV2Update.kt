/*
 * Immutable application-list entry holding identifiers, job title, rating, status strings and an
 * optional nested MatchScoreEntity.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class CandidateApplicationListEntityV2Update(
    val uuid: String,
    val candidateUuid: String,
    val activityLabel: String,
    val jobTitle: String,
    val rating: Float,
    val matchScoreEntity: MatchScoreEntity?,
    val statusKeyForImage: String,
    val statusLabel: String,
    val employeeTenantId: String
)
