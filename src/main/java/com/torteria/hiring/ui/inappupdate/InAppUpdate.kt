/*
 * Turns a Play Core AppUpdateInfo into one UpdateState on a shared flow that a screen collects to
 * decide how to prompt for an update. determineUpdateNeed is the entry point: it branches on
 * updateAvailability, and only UPDATE_AVAILABLE goes on through handleUpdateAvailability to
 * emitUpdateNeed, which prefers Immediate over Flexible.
 */
package com.torteria.hiring.ui.inappupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import update.UpdateState

class InAppUpdate : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted while nothing collects is lost, so a collector must be active before
     * determineUpdateNeed is called.
     */
    private val mutableUpdates = MutableSharedFlow<UpdateState>()

    /**
     * Event will be emitted when this app detects an update available.
     *
     * Emits when passing through [determineUpdateNeed]
     *
     *
     * Emits [UpdateState.None] when there is no update available
     */
    val updates: SharedFlow<UpdateState> = mutableUpdates.asSharedFlow()

    /**
     * This function will check the given [AppUpdateInfo]
     *
     * This method will emit in field [updates]
     */

    fun determineUpdateNeed(info: AppUpdateInfo) {
        viewModelScope.launch {
            when (info.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> handleUpdateAvailability(info)
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> mutableUpdates.emit(value = UpdateState.None)
                // An update already in progress is reported as Immediate without checking which
                // update types are allowed.
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                    mutableUpdates.emit(
                        value = UpdateState.Immediate(
                            info = info,
                        ),
                    )
                // UNKNOWN is handled the same as no update being available.
                UpdateAvailability.UNKNOWN -> mutableUpdates.emit(value = UpdateState.None)
            }
        }
    }

    /**
     * Public and suspending, so a caller in a coroutine can skip the availability check; IMMEDIATE
     * is tested first, so when both types are allowed the result is Immediate.
     */
    suspend fun emitUpdateNeed(info: AppUpdateInfo) {
        when {
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                mutableUpdates.emit(
                    value = UpdateState.Immediate(
                        info = info,
                    ),
                )
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                mutableUpdates.emit(
                    value = UpdateState.Flexible(
                        info = info,
                    ),
                )
            else -> mutableUpdates.emit(value = UpdateState.None)
        }
    }

    private suspend fun handleUpdateAvailability(info: AppUpdateInfo) {
        // Only a result of 5 goes on to the allowed-type check; any other value emits None even
        // though an update is available.
        when (info.d()) {
            5 -> emitUpdateNeed(info = info)
            else -> mutableUpdates.emit(value = UpdateState.None)
        }
    }

    companion object
}
