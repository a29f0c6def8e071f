/*
 * Turns the result of a Play in-app update check into a single UpdateState event on a shared flow
 * for the UI to collect. determineUpdateNeed launches in viewModelScope and branches on update
 * availability. Available updates go through handleUpdateState, which filters on priority, and
 * then handleCriticalPriority, which picks the update type.
 */
package com.torteria.hiring_landing.inappupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UNKNOWN
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import javax.inject.Inject

class InAppUpdate @Inject constructor() : ViewModel() {
    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped, so
     * collectors must subscribe before determineUpdateNeed runs.
     */
    private val mutableEvents = MutableSharedFlow<UpdateState>()
    val events = mutableEvents.asSharedFlow()

    fun determineUpdateNeed(info: AppUpdateInfo) {
        viewModelScope.launch {
            // The when has no else branch, so any availability value other than the four listed
            // emits nothing.
            when (info.updateAvailability()) {
                UNKNOWN, UPDATE_NOT_AVAILABLE -> {
                    mutableEvents.emit(UpdateState.NoUpdate)
                }

                UPDATE_AVAILABLE -> {
                    handleUpdateState(info)
                }

                // An update the app already started is resumed as Immediate, with no priority or
                // type check.
                DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    mutableEvents.emit(UpdateState.Immediate(info))
                }
            }
        }
    }

    private suspend fun handleCriticalPriority(info: AppUpdateInfo) {
        val supportsImmediate = info.isUpdateTypeAllowed(IMMEDIATE)
        val supportsFlexible = info.isUpdateTypeAllowed(FLEXIBLE)

        // Immediate wins when both types are allowed; Flexible is used only when Immediate is not.
        when {
            supportsImmediate -> {
                mutableEvents.emit(UpdateState.Immediate(info))
            }

            supportsFlexible -> {
                mutableEvents.emit(UpdateState.Flexible(info))
            }

            else -> {
                // NoUpdate is still emitted here, so collectors get an event even when a critical
                // update can't be applied.
                mutableEvents.emit(UpdateState.NoUpdate)
                AppLogger.instance.log("Could not apply high priority update.")
            }
        }
    }

    private suspend fun handleUpdateState(info: AppUpdateInfo) {
        // Only the highest update priority triggers an update prompt
        when (info.updatePriority() == 5) {
            // For example, priority 4 emits NoUpdate even if Immediate is allowed.
            true -> this.handleCriticalPriority(info)
            else -> mutableEvents.emit(UpdateState.NoUpdate)
        }
    }
}
