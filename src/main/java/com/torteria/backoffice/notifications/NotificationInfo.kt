package com.torteria.backoffice.notifications

import android.app.PendingIntent

/**
 * What NotificationPoster shows: the channel, the id to post under, the texts, and what tapping or
 * swiping the notification away starts.
 */
class NotificationInfo(
    val channelId: String,
    val notificationId: Int,
    val title: String?,
    val description: String?,
    val contentIntent: PendingIntent?,
    val deleteIntent: PendingIntent?,
)
