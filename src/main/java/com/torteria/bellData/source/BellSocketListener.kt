package com.torteria.bellData.source

import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import status.AppStatus

/**
 * Turns the bell socket's "counter" messages into bell states.
 */
class BellSocketListener : WebSocketListener() {
    val statusFlow = MutableSharedFlow<AppStatus>(extraBufferCapacity = 1)

    override fun onMessage(webSocket: WebSocket, text: String) {
        JSONObject(text).optString("counter").toIntOrNull()?.let { statusFlow.tryEmit(AppStatus(it)) }
    }
}
