/*
 * Carries an approver-notified message; processId is nullable, and the reference type is an enum
 * value.
 */
package com.torteria.backoffice.notifications.model

import androidx.annotation.Keep

@Keep
data class ApproverNotifiedMessage(
    val messageType: String,
    val processId: String?,
    val domainReferenceId: String,
    val domainReferenceType: ReferenceType,
)
