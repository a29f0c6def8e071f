/*
 * Process-wide singleton that forwards analytics events to the logger exposed by
 * AnalyticsComponent. Each call looks that logger up from the application context that
 * AnalyticsInitializer sets. Events tracked before that context is set are silently dropped.
 */
package com.torteria.analyticsUi

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import analytics.AnalyticsLogger
import com.torteria.analyticsDomain.model.AnalyticsEvent

object AnalyticsHub : AnalyticsLogger {
    @JvmField
    val instance = this

    private var appContext: Context? = null

    fun setAppContext(context: Context?) {
        appContext = context
    }

    override fun trackEvent(
        event: AnalyticsEvent,
        params: Map<String, String>?,
    ) {
        appContext?.let { context ->
            EntryPointAccessors.fromApplication(
                context,
                AnalyticsComponent::class.java,
            ).tracker.trackEvent(event, params)
        }
    }

    // Attributes are given as alternating key/value pairs; an odd count is ignored.
    fun trackEventWithAttributes(
        event: AnalyticsEvent,
        vararg customAttributes: String,
    ) {
        if (customAttributes.size % 2 != 0) return

        // Each pair becomes one entry, and a repeated key keeps its last value, so "a","1","a","2"
        // gives a=2.
        val attributesMap =
            customAttributes
                .toList()
                .chunked(2)
                .associate { (key, value) ->
                    key to value
                }

        trackEvent(event, attributesMap)
    }

    fun trackEventWithAttributes(event: AnalyticsEvent, properties: Map<String, String>?) =
        trackEvent(event, properties)
}
