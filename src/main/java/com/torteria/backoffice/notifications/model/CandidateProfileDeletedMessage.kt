/*
 * Carries a candidate-profile-deleted message that names the candidate by id.
 */
package com.torteria.backoffice.notifications.model

import androidx.annotation.Keep

@Keep
data class CandidateProfileDeletedMessage(
    val messageType: String,
    val candidateId: String,
)
