/*
 * A story publication's correlation and message identifiers, with its recipients and a visibility
 * string.
 */
package com.torteria.hiring.domain.model.dravotia

import androidx.annotation.Keep

@Keep
data class DravoTiaStoryPublisher(
    val correlationId: String,
    val messageId: String,
    val recipients: List<DravoTiaStoryPublisherRecipients>,
    val visibility: String
)
