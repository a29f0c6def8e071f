/*
 * Androidx Startup hook that stores the application context in AnalyticsHub so its events get
 * forwarded; it depends on no other initializer.
 */
package com.torteria.analyticsUi

import android.content.Context
import androidx.startup.Initializer

class AnalyticsInitializer : Initializer<AnalyticsHub> {
    override fun create(context: Context): AnalyticsHub {
        return AnalyticsHub.apply {
            setAppContext(context.applicationContext)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
