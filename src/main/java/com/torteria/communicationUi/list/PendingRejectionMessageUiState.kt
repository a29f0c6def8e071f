/*
 * Pairs a pending rejection message, which may be null, with whether it can be cancelled.
 */
package com.torteria.communicationUi.list

import androidx.annotation.Keep
import com.torteria.communicationDomain.model.ApplicationPendingRejectionMessage

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class PendingRejectionMessageUiState(
    val canCancelPendingRejectionMessage: Boolean,
    val pendingMessage: ApplicationPendingRejectionMessage?
)
