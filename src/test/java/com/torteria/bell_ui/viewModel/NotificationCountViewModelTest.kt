/*
 * Wires the bell count pipeline by hand. HiringNotificationRepositoryImpl reads BellApi on user's
 * retrofit and a BellSocketListener, HiringNotificationFetcher wraps the repository, and
 * NotificationCountViewModel exposes the count as a flow. The second test checks that
 * BellDataSource opens a new connection after the server side closes its socket.
 */
package com.torteria.bell_ui.viewModel

import app.bell.BellApi
import com.torteria.bellData.repository.HiringNotificationRepositoryImpl
import com.torteria.bellData.source.BellDataSource
import com.torteria.bellData.source.BellSocketListener
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import hiring.notification.HiringNotificationFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket

/** The dashboard's bell count: the unread count from GET api/2/bell/count, then the socket's live counts. */
@RunWith(RobolectricTestRunner::class)
class NotificationCountViewModelTest {
    /**
     * Two of the three seeded entries have read false, matching the count of 2 the first test
     * expects from the backend.
     */
    private val user = StandInUser(
        """{"bell": [{"id": "b1", "read": false, "created_at": 1}, {"id": "b2", "read": false, "created_at": 2},
                    {"id": "b3", "read": true, "created_at": 3}]}"""
    )

    @After
    fun tearDown() = user.stop()

    @Test
    fun countComesFromTheBackendThenFromTheSocket() {
        val socket = BellSocketListener()
        val repository = HiringNotificationRepositoryImpl(user.retrofit.create(BellApi::class.java), socket, Dispatchers.IO)
        val viewModel = NotificationCountViewModel(MainScope(), HiringNotificationFetcher(repository))

        viewModel.fetchNotificationCount()
        assertTrue(idleMainUntil { viewModel.getNotificationCountFlow().value.bellCount == 2 })

        // The listener is called directly with a freshly created WebSocket, so no server has to
        // push the message. The counter arrives as a string, and the count must change from 2 to
        // 7.
        socket.onMessage(okhttp3.OkHttpClient().newWebSocket(okhttp3.Request.Builder().url("http://127.0.0.1:1").build(), socket), """{"counter": "7"}""")
        assertTrue(idleMainUntil { viewModel.getNotificationCountFlow().value.bellCount == 7 })
    }

    @Test
    fun aSocketThatDropsIsOpenedAgainOnTheNextConnect() {
        val session = user.signInTheApp()
        // Port 0 lets the system pick a free port, and the server listens only on the loopback
        // interface with a backlog of 50.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { server ->
            System.setProperty("backoffice.baseUrl", "http://127.0.0.1:${server.localPort}")
            try {
                val bell = BellDataSource(session, BellSocketListener())
                bell.connect()
                // Accepting and closing at once drops the first connection from the server side.
                server.accept().close()
                // Each accept now gives up after 100 milliseconds instead of blocking forever.
                server.soTimeout = 100
                // A timed-out accept throws, and runCatching turns that into false. So up to 50
                // connect-then-accept rounds run, about five seconds at most, and the test passes
                // on the first accepted reconnect.
                assertTrue((1..50).any { bell.connect(); runCatching { server.accept().close() }.isSuccess })
            } finally {
                user.backend.useAsBackend()
            }
        }
    }
}
