package com.torteria.backoffice.bell.items

import timber.log.Timber
import androidx.lifecycle.viewModelScope
import bell.BellApi
import com.torteria.core_ui.base.SRBaseViewModel
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import retrofit2.HttpException
import javax.inject.Inject

class NotificationsListViewModel @Inject constructor(private val bellApi: BellApi) : SRBaseViewModel() {

    /**
     * With no replay or buffer, emit waits for current collectors, and events sent while nothing
     * is collecting are lost.
     */
    private val events = MutableSharedFlow<NotificationsEvent>()
    val eventFlow: SharedFlow<NotificationsEvent> = events.asSharedFlow()

    /**
     * Both fetches share this job, so starting either one cancels any fetch still running and an
     * older response cannot emit after a newer request. A load-more requested while a refresh is
     * running is skipped, so the refresh is not cancelled.
     */
    private var job: Job? = null

    private var refreshJob: Job? = null

    init {
        // The first load starts on construction, so a collector that subscribes after its event is
        // emitted misses it.
        fetchRecentNotifications()
    }

    fun fetchMoreNotifications(until: Long) {
        if (job?.isActive == true && job === refreshJob) return
        job?.cancel()
        job = viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                // Any exception from the call is logged and mapped to a failure result
                try {
                    ApiResult.Success(bellApi.getBellItems(until = until))
                } catch (throwable: Throwable) {
                    Timber.d(throwable)
                    // A 401 becomes Unauthorized; other HTTP codes keep their code and message.
                    if (throwable is HttpException) {
                        if (throwable.code() == 401) {
                            ApiResult.Failure.Unauthorized
                        } else {
                            ApiResult.Failure.HttpError(throwable.code(), throwable.message())
                        }
                    } else if (throwable is IOException) {
                        ApiResult.Failure.NetworkError
                    } else {
                        ApiResult.Failure.UnknownError
                    }
                }
            }) {
                is ApiResult.Success -> {
                    // A null list emits an empty page, so the screen still drops its loading row.
                    result.data.notifications.orEmpty().let { notifications ->
                        viewModelScope.launch {
                            events.emit(NotificationsEvent.MoreNotifications(notifications))
                        }
                    }
                }
                is ApiResult.Failure -> {
                    handleError(result)
                    // An empty page, so the screen drops its loading row and can ask again.
                    viewModelScope.launch { events.emit(NotificationsEvent.MoreNotifications(emptyList())) }
                }
            }
        }
    }

    fun fetchRecentNotifications() {
        job?.cancel()
        job = viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                // Any exception from the call is logged and mapped to a failure result
                try {
                    // This always passes 0 for until, while fetchMoreNotifications passes the
                    // caller's value.
                    ApiResult.Success(bellApi.getBellItems(until = 0L))
                } catch (throwable: Throwable) {
                    Timber.d(throwable)
                    if (throwable is HttpException) {
                        if (throwable.code() == 401) {
                            ApiResult.Failure.Unauthorized
                        } else {
                            ApiResult.Failure.HttpError(throwable.code(), throwable.message())
                        }
                    } else if (throwable is IOException) {
                        ApiResult.Failure.NetworkError
                    } else {
                        ApiResult.Failure.UnknownError
                    }
                }
            }) {
                is ApiResult.Success -> {
                    // A null list emits an empty list, so the screen still stops its spinner.
                    result.data.notifications.orEmpty().let { notifications ->
                        viewModelScope.launch {
                            events.emit(NotificationsEvent.RecentNotifications(notifications))
                        }
                    }
                }
                is ApiResult.Failure -> handleError(result)
            }
        }
        refreshJob = job
    }
}
