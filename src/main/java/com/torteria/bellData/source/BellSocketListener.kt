package com.torteria.bellData.source

import events.EventSource
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import status.AppStatus

/**
 * Turns the bell socket's "counter" messages into bell states, and hands each message to [listener].
 */
class BellSocketListener : WebSocketListener() {
    val statusFlow = MutableSharedFlow<AppStatus>(extraBufferCapacity = 1)
    var listener: EventSource.Listener? = null
    /** Called with a socket whose connection failed or dropped. */
    var failed: (WebSocket) -> Unit = {}

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = JSONObject(text)
        message.optString("counter").toIntOrNull()?.let { statusFlow.tryEmit(AppStatus(it)) }
        listener?.call(message)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = failed(webSocket)
}
