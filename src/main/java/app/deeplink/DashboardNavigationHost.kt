package app.deeplink

/**
 * The activity hosting the dashboard graph; screens hand it the events that leave their own flow.
 */
interface DashboardNavigationHost {
    fun handleEvent(flow: DashboardNavigationEvent)
}
