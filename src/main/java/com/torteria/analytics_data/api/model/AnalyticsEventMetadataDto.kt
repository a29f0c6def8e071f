package com.torteria.analytics_data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class AnalyticsEventMetadataDto(
    @c_2("eventName") val eventName: String?,
    @c_2("eventCategory") val eventCategory: String?,
    @c_2("eventKey") val eventKey: String?,
)
