/*
 * Flexible and Immediate carry the AppUpdateInfo needed to start that flow; NoUpdate carries
 * nothing.
 */
package com.torteria.hiring_landing.inappupdate

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed class UpdateState {
    data class Flexible(val info: AppUpdateInfo) : UpdateState()
    data class Immediate(val info: AppUpdateInfo) : UpdateState()
    object NoUpdate : UpdateState()
}
