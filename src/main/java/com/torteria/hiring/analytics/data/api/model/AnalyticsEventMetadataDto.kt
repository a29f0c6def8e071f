/*
 * Gson-mapped metadata for one analytics event; all fields are nullable, so absent JSON keys
 * simply arrive as null.
 */
package com.torteria.hiring.analytics.data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsEventMetadataDto(
    @field:SerializedName("eventName")
    val eventName: String?,
    @field:SerializedName("eventCategory")
    val eventCategory: String?,
    @field:SerializedName("eventKey")
    val eventKey: String?
)
