package com.torteria.backoffice.notifications

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import notification.dismiss.NotificationChannelDismisser

/**
 * Reached when the user swipes a notification away; clears what was stored for its channel.
 */
@AndroidEntryPoint
class NotificationDismissedReceiver : Hilt_NotificationDismissedReceiver() {

    @Inject
    lateinit var channelDismisser: NotificationChannelDismisser

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        channelDismisser.dismissForChannel(intent.getStringExtra("com.torteria.channel.id"))
    }
}
