package com.torteria.publisherData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * visibility holds the mapped string; the repository always sends skipEmail as true.
 */
@Keep
data class MessageDto(

    @c_2("content")
    val content: String,

    @c_2("correlation_id")
    val correlationId: String,

    @c_2("visibility")
    val visibility: String,

    @c_2("skip_email")
    val skipEmail: Boolean
)
