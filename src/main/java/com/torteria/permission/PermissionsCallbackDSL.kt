package com.torteria.permission

/**
 * Collects the callbacks invoked for the outcomes of a permission request.
 */
class PermissionsCallbackDSL : PermissionRequestHandler {

    /**
     * Sets the function to be called when permissions are granted.
     * @param func The function to be called when permissions are granted.
     */
    fun setOnGranted(func: () -> Unit) {
        onGranted = func
    }

    /**
     * Sets the function to be called when permissions are never asked.
     * @param func The function to be called when permissions are never asked.
     */
    fun onNeverAsk(func: (List<String>) -> Unit) {
        neverAsk = func
    }

    /**
     * Sets the function to be called when a rationale should be shown for permissions.
     * @param func The function to be called when a rationale should be shown for permissions.
     */
    fun setOnShowRationale(func: (List<String>, () -> Unit, () -> Unit) -> Unit) {
        onShowRationale = func
    }

    /**
     * Reached for the Granted state; runs the onGranted callback.
     */
    override fun onPermissionsGranted() {
        onGranted()
    }

    override fun showRationale(
        permissions: List<String>,
        positive: () -> Unit,
        negative: () -> Unit,
    ) {
        // The caller gets positive and negative; the request goes on only once one of them is
        // invoked.
        onShowRationale(permissions, positive, negative)
    }

    override fun onPermissionsDenied(permissions: List<String>) {
        // Reached for the Denied state; forwards to onDenied.
        onDenied(permissions)
    }

    override fun onPermissionsNeverAsk(permissions: List<String>) {
        // Reached for the NeverAsk state; forwards to onNeverAsk.
        neverAsk(permissions)
    }

    /**
     * Each callback defaults to a no-op, so an outcome with no registered callback does nothing.
     */
    private var onGranted: () -> Unit = {}

    private var onDenied: (List<String>) -> Unit = {}

    private var onShowRationale: (List<String>, () -> Unit, () -> Unit) -> Unit = { _, _, _ -> }

    private var neverAsk: (List<String>) -> Unit = {}
}
