package mapper

/**
 * The visibility the publisher sends for the option picked in its spinner: a note open to the
 * hiring team, a direct message to the people mentioned, or a note to oneself.
 */
object VisibilityMapper {
    fun map(visibility: Int): String = when (visibility) {
        1 -> "DIRECT"
        2 -> "PRIVATE"
        else -> "OPEN"
    }
}
