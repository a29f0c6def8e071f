/*
 * Immutable description of one approval button: its id, label, three colors, and whether it is
 * enabled and shown.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class ApprovalActionEntity(
    val buttonId: String,
    val buttonLabel: String,
    val buttonColor: String,
    val buttonTextColor: String,
    val borderColor: String,
    val isEnabled: Boolean,
    val visible: Boolean
)
