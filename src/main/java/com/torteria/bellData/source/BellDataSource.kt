/*
 * Holds at most one OkHttp WebSocket to the bell endpoint, authorised with the session's bearer
 * token. connect does nothing while a socket is held or the user is logged out. The socket is
 * dropped on disconnect or when BellSocketListener reports it failed, so a later connect opens a
 * fresh one.
 */
package com.torteria.bellData.source

import app.network.ApiUrls
import app.session.SessionStore
import com.torteria.bellData.repository.BellRepository
import events.EventSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class BellDataSource(
    private val srUserSession: SessionStore,
    private val bellSocketListener: BellSocketListener,
) : BellRepository {
    /**
     * Cleared both by disconnect and from the listener's failure callback on OkHttp's thread. The
     * volatile modifier makes each write visible across threads.
     */
    @Volatile private var socket: WebSocket? = null

    override fun connect(listener: EventSource.Listener?) {
        if (socket != null || !srUserSession.isLoggedIn) return
        bellSocketListener.listener = listener
        // The identity check stops a late failure of an older socket from clearing a newer one.
        bellSocketListener.failed = { if (socket === it) socket = null }
        val request = Request.Builder()
            .url(ApiUrls.getBaseUrl() + "/api/2/bell/socket")
            .header("Authorization", "Bearer ${srUserSession.accessToken}")
            .build()
        socket = OkHttpClient().newWebSocket(request, bellSocketListener)
    }

    override fun disconnect() {
        // 1000 is the WebSocket normal-closure code.
        socket?.close(1000, null)
        socket = null
    }
}
