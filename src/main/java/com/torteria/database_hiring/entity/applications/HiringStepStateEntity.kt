/*
 * Immutable hiring-step record: label, state, a nullable step, and required, enabled and selected
 * flags.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class HiringStepStateEntity(
    val label: String,
    val step: String?,
    val state: String,
    val required: Boolean,
    val isEnabled: Boolean,
    val isSelected: Boolean
)
