/*
 * Lists four approval states and declares an empty companion object.
 */
package com.torteria.approvalsDomain.model

enum class ApprovalStatus {
    PENDING, APPROVED, REJECTED, ABANDONED;

    companion object
}
