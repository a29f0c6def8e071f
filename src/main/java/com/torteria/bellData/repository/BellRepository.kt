package com.torteria.bellData.repository

import events.EventSource

/**
 * The live connection that pushes bell counts while the dashboard is shown. A [listener] given to
 * connect is also called with each message of the socket, as a JSONObject.
 */
interface BellRepository {
    fun connect(listener: EventSource.Listener? = null)

    fun disconnect()
}
