/*
 * Handles the introduction screen's sign-in action. It asks the approval data source for an
 * authorization URL, records an analytics event for success or failure, and then emits a
 * navigation event that the UI collects from navigationEvents. A success yields OpenUrl with the
 * returned URL, and any failure yields LoginUnavailable.
 */
package com.torteria.auth_ui.introduction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import approvaldata.ApprovalDataSource
import app.info.AppInfo
import analytics.AnalyticsParams
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class IntroductionViewModel @Inject constructor(
    private val authorizationRepository: ApprovalDataSource,
    val srAppType: AppInfo
) : ViewModel() {

    /**
     * No replay or buffer is set. An event emitted while nothing collects is dropped, and with
     * collectors present, emit suspends until they receive it.
     */
    private val mutableNavigationEvents = MutableSharedFlow<IntroductionNavigationEvent>()
    internal val navigationEvents = mutableNavigationEvents.asSharedFlow()

    /**
     * Tracking runs before the emit, so the analytics event is recorded even if no collector
     * receives the navigation event.
     */
    fun navigateToNewLoginExperience() {
        viewModelScope.launch {
            when (val apiResult = authorizationRepository.getAuthorizationUrl()) {
                is ApiResult.Failure -> {
                    trackSignInEvent(false)
                    mutableNavigationEvents.emit(IntroductionNavigationEvent.LoginUnavailable)
                }

                is ApiResult.Success -> {
                    trackSignInEvent(true)
                    mutableNavigationEvents.emit(IntroductionNavigationEvent.OpenUrl(apiResult.data.authorizationUrl))
                }
            }
        }
    }

    /**
     * Builds a three-entry map from AnalyticsParams pairs and picks the status pair by isSignedIn,
     * which here only reflects whether the URL fetch succeeded.
     */
    private fun trackSignInEvent(isSignedIn: Boolean) {
        val eventParams = mapOf(
            AnalyticsParams.authorizationType,
            if (isSignedIn) {
                AnalyticsParams.successStatus
            } else {
                AnalyticsParams.failedStatus
            },
            AnalyticsParams.authorizationScreen
        )

        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_SIGNIN,
            eventParams
        )
    }
}
