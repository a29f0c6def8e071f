/*
 * Gson model of one message template, mapping the JSON keys id, subject, name and content to
 * non-null strings.
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageTemplateDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("subject")
    val subject: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("content")
    val content: String
)
