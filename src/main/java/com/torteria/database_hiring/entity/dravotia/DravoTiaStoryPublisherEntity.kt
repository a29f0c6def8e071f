package com.torteria.database_hiring.entity.dravotia

import androidx.annotation.Keep
import dravotia.Recipient

/**
 * Kept from shrinking. dravoTiaPublisherId defaults to 0 and counts in equality.
 */
@Keep
data class DravoTiaStoryPublisherEntity(

    val dravoTiaPublisherId: Long = 0,

    val messageId: String,

    val correlationId: String,

    val parentStoryId: String,

    val visibility: String,

    val recipients: List<Recipient>,

    val employeeTenantId: String
)
