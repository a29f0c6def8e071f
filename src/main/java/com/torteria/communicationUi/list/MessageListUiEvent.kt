/*
 * Closed set of message list events; its one event carries the identifiers and name for opening a
 * conversation.
 */
package com.torteria.communicationUi.list

import androidx.annotation.Keep

@Keep
internal sealed class MessageListUiEvent {

    class OpenConversation(
        val applicationId: String,
        val candidateName: String,
        val jobId: String
    ) : MessageListUiEvent()
}
