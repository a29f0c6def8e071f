/*
 * Posts a notification described by a NotificationInfo through BackOffice.instance, with a fixed
 * small icon and default priority. The info supplies the channel, title, text, tap intent and
 * delete intent, and auto-cancel removes the notification once it is tapped. Posting again under
 * an existing id replaces that notification.
 */
package com.torteria.backoffice.notifications;

import android.os.Build;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.DrawableResources;
import com.torteria.permission.PermissionsKtKt;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public abstract class NotificationPoster {
    public static final int smallIconRes = DrawableResources.ic_notification_bulb;

    public static void postNotification(NotificationInfo notificationInfo) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BackOffice.instance, notificationInfo.getChannelId()).setSmallIcon(smallIconRes).setContentTitle(notificationInfo.getTitle()).setContentText(notificationInfo.getDescription()).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(notificationInfo.getContentIntent()).setDeleteIntent(notificationInfo.getDeleteIntent()).setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(BackOffice.instance);
        // Android 13 and newer need the runtime notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Without the permission nothing is posted and no error is raised.
            if (PermissionsKtKt.isPermissionGranted(BackOffice.instance, "android.permission.POST_NOTIFICATIONS")) {
                notificationManager.notify(notificationInfo.getNotificationId(), builder.build());
            }
        } else {
            notificationManager.notify(notificationInfo.getNotificationId(), builder.build());
        }
    }
}
