/*
 * Lists the pages that ApprovalEntity sorts approvals into.
 */
package com.torteria.database_hiring.entity.approval

import androidx.annotation.Keep

@Keep
enum class ApprovalPageType {
    YOUR_APPROVALS,
    PENDING_APPROVALS,
    ARCHIVED;

    companion object {
        /**
         * Returns null when ordinal is null or out of range, e.g. 3 or -1; 1 gives
         * PENDING_APPROVALS.
         */
        fun fromOrdinal(ordinal: Int?): ApprovalPageType? =
            values()
                .firstOrNull { ordinal?.let { i -> it.ordinal == i } == true }
    }
}
