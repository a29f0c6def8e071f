package com.torteria.permission

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Fragment that handles the requesting of permissions.
 */
internal class SRPermissionsFragment : Fragment() {

    companion object {
        private const val SAVED_PERMISSIONS = "permissionList"
        private const val SAVED_RATIONALE = "shouldShowRationale"

        /**
         * Creates a new instance of SRPermissionsFragment with the given permissions and rationale.
         * @param permissions The list of permissions to request.
         * @param shouldShowRationale The rationale to show when requesting permissions.
         * @return The SRPermissionsFragment instance.
         */
        fun newInstance(permissions: List<String>, shouldShowRationale: Boolean): SRPermissionsFragment {
            // The fields are set directly, not through arguments; onSaveInstanceState keeps them
            // across recreation.
            return SRPermissionsFragment().apply {
                this@apply.permissions = permissions
                this@apply.shouldShowRationale = shouldShowRationale
            }
        }
    }

    private lateinit var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Must be set, by newInstance or the saved bundle, before onCreate calls checkPermissions.
     */
    private lateinit var permissions: List<String>

    private var shouldShowRationale = false

    /**
     * Starts as null, so collectors get no outcome until the first check emits one.
     */
    private val permissionState: MutableStateFlow<PermissionState?> = MutableStateFlow(null)

    /**
     * Getter for the permissionFlow StateFlow object.
     *
     * @return the StateFlow object for PermissionState
     */
    val permissionFlow: StateFlow<PermissionState?>
        get() = permissionState.asStateFlow()

    private fun handlePermissionResults(it: Map<String, Boolean>) {
        // Granted only if every key is granted and not revoked, checked on the context rather than
        // taken from the result map. An empty map does not count as granted.
        if (it.isNotEmpty() && it.all { permission -> requireContext().let { context -> context.isPermissionGranted(permission.key) && !context.isPermissionRevoked(permission.key) } }) {
            permissionState.value = PermissionState.Granted
        } else {
            // Denied is emitted first and may be replaced at once by NeverAsk; StateFlow keeps
            // only the latest value, so a collector can miss Denied.
            it.filter { item -> !item.value }
                .keys
                .toList()
                .also { permissions ->
                    if (permissions.isNotEmpty()) {
                        permissionState.value = PermissionState.Denied(permissions)
                    }
                }
                .filter { permission -> !shouldShowRequestPermissionRationale(permission) }
                .also { newList ->
                    if (newList.isNotEmpty()) {
                        permissionState.value = PermissionState.NeverAsk(newList)
                    }
                }
        }
    }

    private fun checkPermissions() {
        // Requests only the permissions that are still missing or revoked. For example, asking for
        // A and B with A already granted requests only B.
        permissions
            .filter { permission ->
                requireContext().let { context -> !context.isPermissionGranted(permission) || context.isPermissionRevoked(permission) }
            }.also { newList ->
                if (newList.isEmpty()) {
                    permissionState.value = PermissionState.Granted
                } else if (newList.any { permission ->
                        shouldShowRequestPermissionRationale(permission) && shouldShowRationale
                    }) {
                    permissionState.value = PermissionState.ShowRationale(
                        newList,
                        positive = {
                            launchMultiplePermissions(newList)
                        },
                        negative = {
                            permissionState.value = PermissionState.Denied(newList)
                        },
                    )
                } else {
                    launchMultiplePermissions(newList)
                }
            }
    }

    private fun launchMultiplePermissions(permissions: List<String>) {
        requestMultiplePermissionsLauncher.launch(permissions.toTypedArray())
    }

    /**
     * Called when the fragment is created.
     *
     * @param savedInstanceState the saved instance state of the fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fields from newInstance are lost, so they are read from the saved
        // bundle.
        if (savedInstanceState != null) {
            permissions = savedInstanceState.getStringArray(SAVED_PERMISSIONS)?.toList() ?: listOf()
            shouldShowRationale = savedInstanceState.getBoolean(SAVED_RATIONALE)
        }

        // registerForActivityResult must be called before the fragment starts, which onCreate
        // satisfies.
        requestMultiplePermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::handlePermissionResults,
        )

        // Runs on every creation, including after recreation, so the check is repeated then.
        checkPermissions()
    }

    /**
     * Called by the Android framework when the fragment's state is being saved.
     * @param outState The Bundle object to store the fragment's current state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArray(SAVED_PERMISSIONS, permissions.toTypedArray())
        outState.putBoolean(SAVED_RATIONALE, shouldShowRationale)
        super.onSaveInstanceState(outState)
    }
}
