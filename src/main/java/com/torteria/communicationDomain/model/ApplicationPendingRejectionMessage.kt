/*
 * Domain model of a pending rejection message: its subject and content, its author's avatar and
 * name, and two Long dates for creation and scheduled sending.
 */
package com.torteria.communicationDomain.model

import androidx.annotation.Keep

@Keep
data class ApplicationPendingRejectionMessage(
    val subject: String,
    val content: String,
    val authorAvatarUrl: String,
    val authorFirstName: String,
    val authorLastName: String,
    val createDate: Long,
    val scheduledSendDate: Long
)
