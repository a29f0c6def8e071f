/*
 * Four dashboard events, each a singleton object compared by identity.
 */
package app.deeplink

sealed class DashboardNavigationEvent {
    object Authenticated : DashboardNavigationEvent()
    object Back : DashboardNavigationEvent()
    object Profile : DashboardNavigationEvent()
    object Notifications : DashboardNavigationEvent()
}
