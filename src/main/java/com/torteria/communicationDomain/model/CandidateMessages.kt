/*
 * A batch of a candidate's messages, with the totalCount, offset and limit stored beside the list.
 */
package com.torteria.communicationDomain.model

import androidx.annotation.Keep

@Keep
data class CandidateMessages(
    val totalCount: Int,
    val offset: Int,
    val limit: Int,
    val messages: List<Message>
)
