/*
 * Injection entry point HiltBaseFragment uses for NotificationsListFragment's dependencies.
 */
package com.torteria.backoffice.bell.items;

public interface NotificationsListEntryPoint {
    void inject(NotificationsListFragment unsafeInput);
}
