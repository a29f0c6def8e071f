/*
 * Plain holder pairing an analytics event key with its name and category.
 */
package com.torteria.database_hiring.entity.analytics

import androidx.annotation.Keep

@Keep
data class AnalyticsEventMetadataEntity(
    val eventKey: String,
    val eventName: String,
    val eventCategory: String
)
