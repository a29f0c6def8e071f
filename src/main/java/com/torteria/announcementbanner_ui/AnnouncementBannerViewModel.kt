/*
 * Loads an announcement banner into a state flow, sends one-shot open-URL and dismiss events to
 * the UI, and records analytics and completion when a button is tapped. On creation it starts the
 * fetch and marks the banner opened in separate coroutines, so neither waits for the other. Each
 * button handler reads the banner from the current state, logs a response, then acts on that
 * button's configured action. State and events are kept apart, so a dismiss is delivered once
 * rather than held like the stored banner.
 */
package com.torteria.announcementbanner_ui

import analytics.AnalyticsParams
import androidx.lifecycle.viewModelScope
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.annnouncementbanner_domain.model.ButtonAction
import com.torteria.annnouncementbanner_domain.usecase.GetAnnouncementBannerUseCase
import com.torteria.annnouncementbanner_domain.usecase.MarkAnnouncementBannerActionDoneUseCase
import com.torteria.annnouncementbanner_domain.usecase.MarkAnnouncementBannerOpenedUseCase
import com.torteria.core_ui.base.SRBaseViewModel
import com.torteria.core_ui.ext.putPair
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class AnnouncementBannerViewModel @Inject constructor(
    private val getAnnouncementBannerUseCase: GetAnnouncementBannerUseCase,
    private val markAnnouncementBannerOpenedUseCase: MarkAnnouncementBannerOpenedUseCase,
    private val markAnnouncementBannerActionDoneUseCase: MarkAnnouncementBannerActionDoneUseCase
) : SRBaseViewModel() {

    /**
     * Stays at a null banner until a fetch returns one; nothing here resets it to null.
     */
    private val mutableUiState = MutableStateFlow(AnnouncementBannerUiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Default rendezvous channel: each send suspends its coroutine until a collector takes the
     * event, so later steps in a handler wait on the UI.
     */
    private val eventChannel = Channel<AnnouncementBannerEvent>()
    val events = eventChannel.receiveAsFlow()

    init {
        fetchAnnouncement()
        viewModelScope.launch {
            markAnnouncementBannerOpenedUseCase()
        }
    }

    fun bannerNegativeAction() {
        viewModelScope.launch {
            // With no banner loaded, the tap only dismisses and logs no analytics.
            val banner = uiState.value.banner ?: run {
                eventChannel.send(AnnouncementBannerEvent.Dismiss)
                return@launch
            }

            trackAnnouncementResponded(banner.announcementType, "doItLater")

            // Any other action value sends nothing, which leaves the banner shown.
            when (banner.negativeButtonAction) {
                ButtonAction.REDIRECT -> {
                    // Completion is recorded before the URL and dismiss events are sent here,
                    // while the positive path records it last.
                    markAnnouncementBannerActionDoneUseCase()
                    // A redirect with a null URL still dismisses.
                    banner.negativeButtonActionUrl?.let {
                        eventChannel.send(AnnouncementBannerEvent.OpenUrl(it))
                    }
                    eventChannel.send(AnnouncementBannerEvent.Dismiss)
                }
                ButtonAction.CLOSE -> eventChannel.send(AnnouncementBannerEvent.Dismiss)
                else -> {}
            }
        }
    }

    fun bannerPositiveAction() {
        viewModelScope.launch {
            val banner = uiState.value.banner ?: run {
                eventChannel.send(AnnouncementBannerEvent.Dismiss)
                return@launch
            }

            trackAnnouncementResponded(banner.announcementType, "giveFeedback")

            when (banner.positiveButtonAction) {
                ButtonAction.REDIRECT -> {
                    // Dismiss goes out before OpenUrl, and completion is recorded only after the
                    // UI has received both events.
                    eventChannel.send(AnnouncementBannerEvent.Dismiss)
                    banner.positiveButtonActionUrl?.let {
                        eventChannel.send(AnnouncementBannerEvent.OpenUrl(it))
                    }
                    markAnnouncementBannerActionDoneUseCase()
                }
                ButtonAction.CLOSE -> eventChannel.send(AnnouncementBannerEvent.Dismiss)
                else -> {}
            }
        }
    }

    fun fetchAnnouncement() {
        viewModelScope.launch {
            val banner = getAnnouncementBannerUseCase()
            // A null result keeps the prior state and logs nothing. Each non-null result,
            // including one from a repeated call, logs a shown event.
            banner?.let {
                trackAnnouncementShown(it.announcementType)
                mutableUiState.emit(
                    AnnouncementBannerUiState(banner = it)
                )
            }
        }
    }

    private fun trackAnnouncementShown(type: String) {
        // Both analytics maps carry the AnalyticsParams screen pair and the type; the responded
        // map also adds a status.
        val paramsToTrack = buildMap<String, String> {
            putPair(AnalyticsParams.dashboardScreen)
            putPair("type" to type)
        }
        AnalyticsHub.trackEventWithAttributes(AnalyticsEvent.USER_ANNOUNCEMENT_SHOWN, paramsToTrack)
    }

    private fun trackAnnouncementResponded(type: String, status: String) {
        val paramsToTrack = buildMap<String, String> {
            putPair(AnalyticsParams.dashboardScreen)
            putPair("type" to type)
            putPair("status" to status)
        }
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_ANNOUNCEMENT_RESPONDED,
            paramsToTrack
        )
    }
}
