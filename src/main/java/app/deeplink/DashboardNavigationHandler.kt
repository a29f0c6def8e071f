package app.deeplink

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Turns dashboard events into navigation on the host's nav controller. Events before bind are
 * dropped.
 */
class DashboardNavigationHandler {

    private var navController: NavController? = null

    fun bind(navController: NavController) {
        this.navController = navController
    }

    fun handle(event: DashboardNavigationEvent) {
        val navController = navController ?: return
        when (event) {
            // The landing screen is popped, so back from the dashboard leaves the app.
            DashboardNavigationEvent.Authenticated -> navController.navigate(
                R.id.hiring_app_dashboard_flow_nav,
                null,
                NavOptions.Builder().setPopUpTo(R.id.hiring_main_fragment, true).build()
            )
            DashboardNavigationEvent.Back -> navController.popBackStack()
            DashboardNavigationEvent.Profile -> navController.navigate(R.id.hiring_app_profile_flow_nav)
            DashboardNavigationEvent.Notifications -> navController.navigate(R.id.hiring_app_notification_flow_nav)
        }
    }
}
