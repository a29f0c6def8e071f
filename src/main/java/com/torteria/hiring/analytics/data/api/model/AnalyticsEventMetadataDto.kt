package com.torteria.hiring.analytics.data.api.model

import androidx.annotation.Keep
import l8.c_2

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
