/*
 * Groups a story's publishing details: correlation and message ids, recipients and a visibility
 * value.
 */
package com.torteria.dravotiaDomain.model

import androidx.annotation.Keep

@Keep
data class DravoTiaStoryPublisher(
    val correlationId: String,
    val messageId: String,
    val recipients: List<DravoTiaStoryPublisherRecipients>,
    val visibility: String
)
