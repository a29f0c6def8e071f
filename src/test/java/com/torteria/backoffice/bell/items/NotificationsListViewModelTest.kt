package com.torteria.backoffice.bell.items

import bell.BellApi
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bell list: the newest page first, then the page before the last item shown. */
@RunWith(RobolectricTestRunner::class)
class NotificationsListViewModelTest {
    private val user = StandInUser(
        """{"bell": [{"id": "b1", "read": false, "created_at": 1}, {"id": "b2", "read": true, "created_at": 2},
                    {"id": "b3", "read": false, "created_at": 3}]}"""
    )

    @After
    fun tearDown() = user.stop()

    @Test
    fun recentPageThenTheOlderOnes() {
        val viewModel = NotificationsListViewModel(user.retrofit.create(BellApi::class.java))
        val events = mutableListOf<NotificationsEvent>()
        // The collector is launched before any fetch, so every event emitted afterwards is
        // recorded.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }

        viewModel.fetchRecentNotifications()
        assertTrue(idleMainUntil { events.isNotEmpty() })
        // created_at 3, 2, 1 gives the order b3, b2, b1.
        assertEquals(listOf("b3", "b2", "b1"), (events[0] as NotificationsEvent.RecentNotifications).notificationList.map { it.id })

        viewModel.fetchMoreNotifications(until = 3)
        assertTrue(idleMainUntil { events.size == 2 })
        assertEquals(listOf("b2", "b1"), (events[1] as NotificationsEvent.MoreNotifications).notificationList.map { it.id })
    }

    @Test
    fun theListEndReachedDuringARefreshKeepsTheRefresh() {
        val viewModel = NotificationsListViewModel(user.retrofit.create(BellApi::class.java))
        val events = mutableListOf<NotificationsEvent>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }

        viewModel.fetchRecentNotifications() // the user pulls the list down
        viewModel.fetchMoreNotifications(until = 3) // and reaches its end before the refresh answers
        // any, because neither the order nor the number of events is fixed when the two requests
        // overlap.
        assertTrue(idleMainUntil { events.any { it is NotificationsEvent.RecentNotifications } })
    }
}
