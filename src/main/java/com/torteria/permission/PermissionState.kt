/*
 * Closed set of permission-request outcomes, so an exhaustive when must handle every case.
 */
package com.torteria.permission

sealed class PermissionState {
    /**
     * Data-class equality compares the two callbacks by reference.
     */
    data class ShowRationale(
        val permissions: List<String>,
        val positive: () -> Unit,
        val negative: () -> Unit
    ): PermissionState()
    data class Denied(val permissions: List<String>): PermissionState()
    object Granted: PermissionState()
    data class NeverAsk(val permissions: List<String>) : PermissionState()

}
