package app.listeners

import listener.Listener

/**
 * Forwards accepted values to a listener that can be set or replaced later.
 */
class SettableListener : Listener {
    var listener: Listener? = null

    /**
     * Throws NullPointerException if accept runs before a listener is assigned.
     */
    override fun accept(data: Any?) {
        (listener ?: throw NullPointerException("Listener is not set.")).accept(data)
    }
}
