/*
 * Pairs nullable status strings for approve and reject; either may be absent.
 */
package com.torteria.hiring.database.entity.approval

import androidx.annotation.Keep

@Keep
data class ApprovalNextStatus(
    val approve: String?,
    val reject: String?
)
