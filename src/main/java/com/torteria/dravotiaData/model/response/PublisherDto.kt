package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept from shrinking; only correlationId and messageId list snake_case alternates.
 */
@Keep
data class PublisherDto(
    @c_2("visibility")
    val visibility: String?,
    @c_2("recipients")
    val recipients: List<RecipientsItemDto>?,
    @c_2("correlationId", alternate = ["correlation_id"])
    val correlationId: String?,
    @c_2("messageId", alternate = ["message_id"])
    val messageId: String?
)
