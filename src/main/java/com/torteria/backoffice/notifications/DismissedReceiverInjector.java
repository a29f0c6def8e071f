/*
 * The broadcast component is cast to this to inject a NotificationDismissedReceiver.
 */
package com.torteria.backoffice.notifications;

public interface DismissedReceiverInjector {
    void injectReceiver(NotificationDismissedReceiver notificationDismissedReceiver);
}
