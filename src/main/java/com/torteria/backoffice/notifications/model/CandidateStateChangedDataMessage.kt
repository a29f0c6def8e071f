/*
 * Carries a hiring-state change for one job application; every field is a non-null string.
 */
package com.torteria.backoffice.notifications.model

import androidx.annotation.Keep

@Keep
data class CandidateStateChangedDataMessage(
    val messageType: String,
    val messageId: String,
    val jobName: String,
    val jobIdentifier: String,
    val jobApplicationUUID: String,
    val hiringState: String,
)
