/*
 * Holds one action's kind, label, enabled and visible flags, and position.
 */
package com.torteria.peopleDomain.model.hiring.details

import androidx.annotation.Keep

@Keep
data class ApplicationDetailsAction(
    val actionId: ActionId,
    val actionLabel: String,
    val enabled: Boolean,
    val visible: Boolean,
    val position: Int,
)
