/*
 * Keeps the latest notification count as observable state, starting at AppStatus(0), and refreshes
 * it from the fetcher. fetchNotificationCount starts a collector in the injected scope; each
 * Success replaces the state, while a Failure is ignored so the previous count stays. Callers read
 * it through getNotificationCountFlow.
 */
package com.torteria.bell_ui.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import hiring.notification.HiringNotificationFetcher
import result.ApiResult
import status.AppStatus

class NotificationCountViewModel(
    private val coroutineScope: CoroutineScope,
    private val getNotificationCountUseCase: HiringNotificationFetcher,
) {
    private val notificationCount = MutableStateFlow<AppStatus>(AppStatus(0))

    fun fetchNotificationCount() {
        coroutineScope.launch {
            // Each call starts another collector, and collectLatest cancels handling of an older
            // result when a newer one arrives.
            getNotificationCountUseCase.fetch().collectLatest { notificationCountResult ->
                when (notificationCountResult) {
                    is ApiResult.Success -> {
                        notificationCount.emit(notificationCountResult.data)
                    }

                    is ApiResult.Failure -> {
                    }
                }
            }
        }
    }

    fun getNotificationCountFlow() = notificationCount.asStateFlow()

}
