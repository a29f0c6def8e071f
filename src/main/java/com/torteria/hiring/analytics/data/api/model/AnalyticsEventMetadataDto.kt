package com.torteria.hiring.analytics.data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable, so consumers must handle absent values.
 */
@Keep
data class AnalyticsEventMetadataDto(
    @field:c_2("eventName")
    val eventName: String?,
    @field:c_2("eventCategory")
    val eventCategory: String?,
    @field:c_2("eventKey")
    val eventKey: String?
)
