/*
 * Holds a single integer notification count as an immutable value.
 */
package com.torteria.hiring.domain.model.notification

import androidx.annotation.Keep

@Keep
data class NotificationCount(val count: Int)
