/*
 * A label and value pair, both non-null strings.
 */
package com.torteria.hiring.database.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalLabels(
    val label: String,
    val value: String
)
