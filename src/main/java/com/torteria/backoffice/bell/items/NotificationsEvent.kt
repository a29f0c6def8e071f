/*
 * Two event kinds, each carrying a list of notifications; because the class is sealed, a when over
 * them can be exhaustive.
 */
package com.torteria.backoffice.bell.items

import com.torteria.mobster.model.BellNotification

sealed class NotificationsEvent {
    class MoreNotifications(val notificationList: List<BellNotification>) : NotificationsEvent()
    class RecentNotifications(val notificationList: List<BellNotification>) : NotificationsEvent()
}
