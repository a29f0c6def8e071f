/*
 * Gson payload carrying an event key, author and tenant ids, and a free-form attribute map whose
 * values may be null.
 */
package com.torteria.analytics_data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsEventRequestDto(
    @SerializedName("attributes") val attributes: Map<String, Any?>,
    @SerializedName("authorId") val authorId: String,
    @SerializedName("eventKey") val eventKey: String,
    @SerializedName("tenantId") val tenantId: String
)
