package com.torteria.analytics_data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the metadata DTO, every field here is non-null.
 */
@Keep
data class AnalyticsEventRequestDto(
    @c_2("attributes") val attributes: Map<String, Any?>,
    @c_2("authorId") val authorId: String,
    @c_2("eventKey") val eventKey: String,
    @c_2("tenantId") val tenantId: String
)
