package analytics

import com.torteria.analyticsDomain.model.AnalyticsEvent

/**
 * Sends one analytics event with its attributes.
 */
interface AnalyticsLogger {
    fun trackEvent(event: AnalyticsEvent, params: Map<String, String>?)
}
