/*
 * Carries a job-application-deleted message that names the application by id.
 */
package com.torteria.backoffice.notifications.model

import androidx.annotation.Keep

@Keep
data class JobApplicationDeletedMessage(
    val messageType: String,
    val jobApplicationId: String,
)
