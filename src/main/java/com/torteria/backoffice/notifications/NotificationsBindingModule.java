/*
 * Abstract class that declares no members or bindings.
 */
package com.torteria.backoffice.notifications;

public abstract class NotificationsBindingModule {
}
