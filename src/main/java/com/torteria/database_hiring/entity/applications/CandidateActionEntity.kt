/*
 * Immutable record of one candidate action, with its label, enabled and visible flags, and an
 * integer position.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class CandidateActionEntity(
    val actionId: String,
    val actionLabel: String,
    val enabled: Boolean,
    val visible: Boolean,
    val position: Int
)
