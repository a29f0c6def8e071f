package startup

/**
 * Told when the dashboard is created. Its one caller (DashboardActivity) shows no more than that;
 * the dashboard's start work (count, ping, consent, push token, bell socket) runs in
 * DashboardViewModel.
 */
object DashboardStartup {
    fun onDashboardCreated() {
    }
}
