/*
 * Request body for a new note, serialized by Gson, with @SerializedName pinning each snake_case
 * JSON key.
 */
package com.torteria.publisherData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageDto(

    @SerializedName("content")
    val content: String,

    @SerializedName("correlation_id")
    val correlationId: String,

    @SerializedName("visibility")
    val visibility: String,

    @SerializedName("skip_email")
    val skipEmail: Boolean
)
