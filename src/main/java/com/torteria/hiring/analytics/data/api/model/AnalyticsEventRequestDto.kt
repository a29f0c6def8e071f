package com.torteria.hiring.analytics.data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is required; attribute values are sent only as strings.
 */
@Keep
data class AnalyticsEventRequestDto(
    @field:c_2("attributes")
    val attributes: Map<String, String>,
    @field:c_2("authorId")
    val authorId: String,
    @field:c_2("eventKey")
    val eventKey: String,
    @field:c_2("tenantId")
    val tenantId: String,
)
