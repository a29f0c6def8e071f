/*
 * Static helper that writes a NotificationChannelDismisser straight into a
 * NotificationDismissedReceiver's channelDismisser field, so no setter is needed.
 */
package com.torteria.backoffice.notifications;

import notification.dismiss.NotificationChannelDismisser;

public abstract class DismissedReceiverBinder {
    public static void setReceiverDependency(NotificationDismissedReceiver notificationDismissedReceiver, NotificationChannelDismisser notificationChannelDismisser) {
        notificationDismissedReceiver.channelDismisser = notificationChannelDismisser;
    }
}
