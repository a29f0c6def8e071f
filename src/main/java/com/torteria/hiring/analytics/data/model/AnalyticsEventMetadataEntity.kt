/*
 * Mapped event metadata, with the key typed as AnalyticsEvent and both text fields non-null.
 */
package com.torteria.hiring.analytics.data.model

import androidx.annotation.Keep
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent

@Keep
data class AnalyticsEventMetadataEntity(
    val eventKey: AnalyticsEvent,
    val eventName: String,
    val eventCategory: String
)
