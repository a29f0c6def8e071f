/*
 * Two states, LOADING and IDLE, for tracking whether a load is running.
 */
package com.torteria.core_ui.util

enum class SRLoadingState {
    LOADING, IDLE
}
