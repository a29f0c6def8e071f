package bell

/**
 * Told the bell count whenever DashboardActivity learns it, and once when it is set as the
 * activity's listener.
 */
interface BellCountListener {
    fun onCountChanged(count: Int)
}
