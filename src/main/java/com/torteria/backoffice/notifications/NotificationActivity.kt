/*
 * Opens when a notification is tapped: it reads the channel ID extra, asks the injected router for
 * a PendingIntent on the lifecycle scope, and sends that intent if one comes back. With no extras
 * it closes at once.
 */
package com.torteria.backoffice.notifications

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.torteria.backoffice.R
import com.torteria.backoffice.notifications.openedhandler.NotificationOpenedRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    @Inject
    lateinit var notificationOpenedHandler: NotificationOpenedRouter

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        // Extras can exist without the channel key, so channel may be null when handed to
        // routeByChannel.
        if (intent.extras != null) {
            val channel = intent.getStringExtra("com.torteria.channel.id")
            lifecycleScope.launch {
                val pendingIntent = notificationOpenedHandler.routeByChannel(channel)
                pendingIntent?.send()
            }
        } else {
            finish()
        }
    }
}
