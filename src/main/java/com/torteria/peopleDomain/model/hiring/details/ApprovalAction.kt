/*
 * Describes one approval button: its action id, label, color strings, and separate enabled and
 * visible flags.
 */
package com.torteria.peopleDomain.model.hiring.details

import androidx.annotation.Keep

@Keep
data class ApprovalAction(
    val buttonId: ApprovalActionButtonId,
    val buttonLabel: String,
    val buttonColor: String,
    val buttonTextColor: String,
    val borderColor: String,
    val isEnabled: Boolean,
    val visible: Boolean
)
