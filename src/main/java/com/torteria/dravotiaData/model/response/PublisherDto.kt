/*
 * Holds who a story was published to, its visibility and its message identifiers; both id keys
 * accept camelCase or snake_case spellings.
 */
package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PublisherDto(
    @SerializedName("visibility")
    val visibility: String?,
    @SerializedName("recipients")
    val recipients: List<RecipientsItemDto>?,
    @SerializedName("correlationId", alternate = ["correlation_id"])
    val correlationId: String?,
    @SerializedName("messageId", alternate = ["message_id"])
    val messageId: String?
)
