/*
 * Holds an approve string and a reject string, either of which may be null.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalNextStatus(
    val approve: String?,
    val reject: String?
)
