/*
 * Drives the hiring dashboard screen. On creation it starts loading the notification count,
 * fetches the announcement banner, pings the session, checks consent, requests a push token and
 * opens a socket, which is closed when the view model is cleared. Results are written to a private
 * MutableStateFlow, and observeState copies each value into the SavedStateHandle. The public
 * uiState is read back from that handle, so the screen state survives process death. The consent
 * outcome is sent as a one-off event through a channel rather than through the state.
 */
package com.torteria.hiring.ui.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.consent.ConsentRepository
import app.push.PushTokenManager
import app.session.SessionStore
import com.torteria.bellData.repository.BellRepository
import com.torteria.annnouncementbanner_domain.usecase.FetchAnnouncementBannerUseCase
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.bell_ui.viewModel.NotificationCountViewModel
import com.torteria.core_ui.base.SRBaseViewModel
import hiring.notification.HiringNotificationFetcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ApiResult
import javax.inject.Inject
import usecase.PingSessionUseCase

class DashboardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    getNotificationCountUseCase: HiringNotificationFetcher,
    private val userProfile: SessionStore,
    private val pingSessionUseCase: PingSessionUseCase,
    private val fetchAnnouncementBannerUseCase: FetchAnnouncementBannerUseCase,
    private val socketConnectionInitializer: BellRepository,
    private val consentManager: ConsentRepository,
    private val appFeatureFlag: AppFeatureFlag,
) : SRBaseViewModel() {

    /**
     * Defaults to false and only setDashboardVisited turns it true; it is backed by the saved
     * state, so it survives process death.
     */
    val dashboardVisitedFlow: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(DASHBOARD_VISITED_KEY, false)

    /**
     * Receives this view model's scope, so its fetches share the scope's lifetime.
     */
    private val notificationCountViewModel =
        NotificationCountViewModel(viewModelScope, getNotificationCountUseCase)

    val uiState: StateFlow<DashboardUiState> =
        savedStateHandle.getStateFlow(UI_STATE_KEY, DashboardUiState())

    /**
     * Seeded from the restored state, so updates build on earlier values; uiState changes only
     * after the collector in observeState writes a value back to the handle.
     */
    private val mutableUiState = MutableStateFlow(uiState.value)

    /**
     * A rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands each
     * event to a single collector.
     */
    private val announcementBannerChannel = Channel<DashboardModuleHolder>()
    val announcementBannerEvents = announcementBannerChannel.receiveAsFlow()

    init {
        observeState()
        notificationCountViewModel.fetchNotificationCount()
        getAnnouncementBannerInfo()
        getPingResponse()
        checkConsent()
        PushTokenManager.requestToken()
        // Paired with disconnect in onCleared.
        socketConnectionInitializer.connect()
    }

    override fun onCleared() {
        super.onCleared()
        socketConnectionInitializer.disconnect()
    }

    /**
     * Fetches the count again (DashboardActivity on resume, as socket events may have been missed).
     */
    fun refreshNotificationCount() = notificationCountViewModel.fetchNotificationCount()

    fun checkConsent() {
        viewModelScope.launch {
            val showLoginConsent = consentManager.hasValidConsentForAllAttributes()

            // Only an invalid or missing consent emits the event; valid consent sends nothing.
            if (!showLoginConsent) {
                announcementBannerChannel.send(DashboardModuleHolder.DashboardModuleImpl.INSTANCE)
            }
        }
    }

    fun getAnnouncementBannerInfo() {
        viewModelScope.launch {
            // first() reads the flag once, so enabling it later does not trigger the fetch.
            val isEnabled = appFeatureFlag.isFeatureAvailable(AppFeature.APP_ANNOUNCEMENT).first()

            if (!isEnabled) {
                return@launch
            }

            // A failure is ignored and keeps the previous banner fields.
            when (val result = fetchAnnouncementBannerUseCase()) {
                is ApiResult.Failure -> {}
                is ApiResult.Success -> {
                    mutableUiState.update {
                        it.copy(
                            announcementType = result.data.announcementType,
                            menuTitle = result.data.menuTitle,
                            shouldOpen = result.data.shouldOpen
                        )
                    }
                }
            }
        }
    }

    fun getPingResponse() {
        viewModelScope.launch {
            pingSessionUseCase().collect {
                // Stops handling emissions once the scope is cancelled.
                currentCoroutineContext().ensureActive()
                if (it is ApiResult.Success) {
                    userProfile.setUser(it.data)
                }
            }
        }
    }

    fun observeState() {
        viewModelScope.launch {
            // Copies only bellCount, so the banner fields set elsewhere are kept.
            notificationCountViewModel.getNotificationCountFlow().collectLatest {
                mutableUiState.update { current ->
                    current.copy(bellCount = it.bellCount)
                }
            }
        }

        // Persist every UI state change so it survives process death
        viewModelScope.launch {
            mutableUiState.collectLatest {
                // Each write here makes uiState emit the same value.
                savedStateHandle[UI_STATE_KEY] = it
            }
        }
    }

    fun setAnnouncementBannerOpened() {
        viewModelScope.launch {
            // Clearing the flag keeps the banner from reopening, for example after the state is
            // restored.
            mutableUiState.update {
                it.copy(shouldOpen = false)
            }
        }
    }

    fun setDashboardVisited() {
        viewModelScope.launch {
            // Makes dashboardVisitedFlow emit true, and the value is restored after process death.
            savedStateHandle[DASHBOARD_VISITED_KEY] = true
        }
    }

    companion object {
        private const val DASHBOARD_VISITED_KEY = "dashboard_visited_key"
        private const val UI_STATE_KEY = "ui_state_key"
    }
}
