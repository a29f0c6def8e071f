/*
 * Gives a Timber tree that appends each log call as one text line to an in-memory builder, but
 * only when log sharing is enabled.
 */
package com.torteria.hiring.ui.profile

import android.content.Context
import features.FeatureFlags
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LogCapture @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * While buffer is null the tree drops every message, even when sharing is enabled.
     */
    private var buffer: java.lang.StringBuilder? = null

    val logTree = object : Timber.Tree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (!FeatureFlags.isMobileAppShareLogsEnabled())
                return
            buffer?.let { stringBuilder ->
                stringBuilder.append("Priority: $priority Tag: $tag message: $message ${t ?: ""}")
                stringBuilder.append('\n')
            }
        }
    }


}
