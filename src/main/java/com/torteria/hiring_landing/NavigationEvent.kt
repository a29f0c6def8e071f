/*
 * Closed set of routing results that the landing view model emits to its fragment.
 */
package com.torteria.hiring_landing

sealed class NavigationEvent {
    data class NavigateToApprovalDetails(val approvalId: String) : NavigationEvent()
    object Unauthenticated : NavigationEvent()
    object Authenticated : NavigationEvent()
}
