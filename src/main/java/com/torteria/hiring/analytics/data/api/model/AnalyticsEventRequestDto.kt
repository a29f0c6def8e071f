/*
 * Request body for sending one analytics event through Gson; every field is non-null, so callers
 * must supply all four values.
 */
package com.torteria.hiring.analytics.data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsEventRequestDto(
    @field:SerializedName("attributes")
    val attributes: Map<String, String>,
    @field:SerializedName("authorId")
    val authorId: String,
    @field:SerializedName("eventKey")
    val eventKey: String,
    @field:SerializedName("tenantId")
    val tenantId: String,
)
