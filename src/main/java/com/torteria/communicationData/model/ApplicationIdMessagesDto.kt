/*
 * Gson model for one page of messages on an application, carrying the page offset, limit and
 * overall totalCount.
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApplicationIdMessagesDto(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("messages")
    val messages: List<MessageDto>,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("limit")
    val limit: Int
)
