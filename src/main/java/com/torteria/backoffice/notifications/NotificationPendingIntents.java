/*
 * Builds a notification's two PendingIntents: a broadcast to NotificationDismissedReceiver for
 * dismissal and a launch of NotificationActivity for taps, each carrying the channel and
 * notification ids as extras.
 */
package com.torteria.backoffice.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.PendingIntentCompat;

import java.util.Calendar;

public abstract class NotificationPendingIntents {

    public static PendingIntent createDismissedPendingIntent(Context context, String channelId, int notificationId) {
        Intent intent = new Intent(context, (Class<?>) NotificationDismissedReceiver.class);
        intent.putExtra("com.torteria.channel.id", channelId);
        intent.putExtra("com.torteria.notification.id", notificationId);
        // The notification id is also the request code, so intents for the same id match each
        // other; isMutable false makes the result immutable.
        return PendingIntentCompat.getBroadcast(context.getApplicationContext(), notificationId, intent, 0, false);
    }

    public static PendingIntent createActivityPendingIntent(Context context, String channelId, int notificationId) {
        // The cast to int happens before % 1000, so the code lies in -999..999 and changes with
        // the clock, which keeps successive tap intents from matching.
        int requestCode = (int) Calendar.getInstance().getTimeInMillis() % 1000;
        Intent intent = new Intent(context, (Class<?>) NotificationActivity.class);
        intent.putExtra("com.torteria.channel.id", channelId);
        intent.putExtra("com.torteria.notification.id", notificationId);
        return PendingIntentCompat.getActivity(context.getApplicationContext(), requestCode, intent, 0, false);
    }
}
