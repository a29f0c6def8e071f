/*
 * initialize() has an empty body, so calling it has no effect.
 */
package com.torteria.backoffice.notifications;

public abstract class NotificationsInitializer {
    public static void initialize() {
    }
}
