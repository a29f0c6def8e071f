/*
 * One label and value pair; ApprovalEntity keeps a list of these.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalLabels(
    val label: String,
    val value: String
)
