package com.torteria.backoffice.notifications;

import android.os.Build;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.DrawableResources;
import com.torteria.permission.PermissionsKtKt;

import e1.n_2;
import e1.q_2;

public abstract class NotificationPoster {
    public static final int smallIconRes = DrawableResources.ic_notification_bulb;

    /**
     * Reads BackOffice.instance, so the application must have set it before any post.
     */
    public static void postNotification(NotificationInfo notificationInfo) {
        n_2.e_2 builder = new n_2.e_2(BackOffice.instance, notificationInfo.getChannelId()).u(smallIconRes).k(notificationInfo.getTitle()).j(notificationInfo.getDescription()).s(0).i(notificationInfo.getContentIntent()).m(notificationInfo.getDeleteIntent()).f(true);
        q_2 notificationManager = q_2.b(BackOffice.instance);
        // Android 13 and newer need the runtime notification permission
        if (Build.VERSION.SDK_INT >= 33) {
            // Without the grant, the notification is dropped with no retry and no error.
            if (PermissionsKtKt.isPermissionGranted(BackOffice.instance, "android.permission.POST_NOTIFICATIONS")) {
                notificationManager.d(notificationInfo.getNotificationId(), builder.b());
            }
        } else {
            notificationManager.d(notificationInfo.getNotificationId(), builder.b());
        }
    }
}
