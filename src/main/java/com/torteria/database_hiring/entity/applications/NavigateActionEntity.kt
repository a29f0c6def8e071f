/*
 * Immutable action record: id, label, integer count and position, plus show-count, enabled and
 * visible flags.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class NavigateActionEntity(
    val actionId: String,
    val actionLabel: String,
    val count: Int,
    val shouldShowCount: Boolean,
    val enabled: Boolean,
    val visible: Boolean,
    val position: Int
)
