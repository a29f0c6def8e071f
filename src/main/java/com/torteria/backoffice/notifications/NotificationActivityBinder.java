/*
 * Static helper that writes a NotificationOpenedRouter straight into a NotificationActivity's
 * notificationOpenedHandler field, so no setter is needed.
 */
package com.torteria.backoffice.notifications;

import com.torteria.backoffice.notifications.openedhandler.NotificationOpenedRouter;

public abstract class NotificationActivityBinder {
    public static void setOpenedHandler(NotificationActivity notificationActivity, NotificationOpenedRouter notificationOpenedRouter) {
        notificationActivity.notificationOpenedHandler = notificationOpenedRouter;
    }
}
