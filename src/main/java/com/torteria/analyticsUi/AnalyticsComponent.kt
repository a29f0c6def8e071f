/*
 * Looked up through Hilt by AnalyticsHub to reach the underlying logger.
 */
package com.torteria.analyticsUi

import analytics.AnalyticsLogger

interface AnalyticsComponent {
    val tracker: AnalyticsLogger
}
