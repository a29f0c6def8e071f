/*
 * Gson model for one message, the element type of ApplicationIdMessagesDto.messages.
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable; author nests an AuthorDto, and date stays a raw Long.
 */
@Keep
data class MessageDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("jobApplicationId")
    val jobApplicationId: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("author")
    val author: AuthorDto?
)
