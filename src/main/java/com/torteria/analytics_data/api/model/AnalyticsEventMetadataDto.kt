/*
 * Gson-mapped event metadata; every field is nullable, so missing JSON keys come back as null.
 */
package com.torteria.analytics_data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsEventMetadataDto(
    @SerializedName("eventName") val eventName: String?,
    @SerializedName("eventCategory") val eventCategory: String?,
    @SerializedName("eventKey") val eventKey: String?,
)
