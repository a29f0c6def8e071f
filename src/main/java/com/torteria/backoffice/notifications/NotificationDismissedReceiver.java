package com.torteria.backoffice.notifications;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import notification.dismiss.NotificationChannelDismisser;

/**
 * Receives the delete intent of a notification and clears what its channel keeps of it.
 */
public class NotificationDismissedReceiver extends Hilt_NotificationDismissedReceiver {

    @Inject
    public NotificationChannelDismisser channelDismisser;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        channelDismisser.dismissForChannel(intent.getStringExtra("com.torteria.channel.id"));
    }
}
