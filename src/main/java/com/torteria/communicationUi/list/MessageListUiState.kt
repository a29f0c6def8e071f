/*
 * Message list screen state holding candidate messages and an optional pending rejection message,
 * both null unless supplied.
 */
package com.torteria.communicationUi.list

import androidx.annotation.Keep
import com.torteria.communicationDomain.model.CandidateMessages

@Keep
data class MessageListUiState(
    val candidateMessages: CandidateMessages? = null,
    val pendingMessageUiState: PendingRejectionMessageUiState? = null
)
