package status

/**
 * The bell's state: how many notifications are unread.
 */
data class AppStatus(val bellCount: Int)
