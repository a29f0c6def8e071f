/*
 * Lists the four states an approval can have; ApprovalEntity archives only APPROVED and REJECTED.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep

@Keep
enum class ApprovalStatus {
    PENDING,
    APPROVED,
    REJECTED,
    ABANDONED
}
