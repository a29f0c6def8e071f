/*
 * Describes one navigate action: its kind, label, a count and whether to show that count, its
 * flags and its position.
 */
package com.torteria.peopleDomain.model.hiring.details

import androidx.annotation.Keep

@Keep
data class ApplicationDetailsNavigateAction(
    val actionId: NavigateActionId,
    val actionLabel: String,
    val count: Int,
    val shouldShowCount: Boolean,
    val enabled: Boolean,
    val visible: Boolean,
    val position: Int,
)
