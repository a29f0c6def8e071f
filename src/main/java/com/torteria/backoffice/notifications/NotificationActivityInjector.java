/*
 * The activity component is cast to this to inject a NotificationActivity.
 */
package com.torteria.backoffice.notifications;

public interface NotificationActivityInjector {
    void injectActivity(NotificationActivity notificationActivity);
}
