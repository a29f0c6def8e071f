package com.torteria.permission

import timber.log.Timber
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val PERMISSION_TAG = "SRPermissionsFragment"

/**
 * Checks if the specified [permission] is granted for this context.
 *
 * @param permission The permission to check.
 * @return True if the permission is granted, false otherwise.
 */
fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Checks if the specified [permission] is revoked by policy for this context.
 *
 * @param permission The permission to check.
 * @return True if the permission is revoked by policy, false otherwise.
 */
fun Context.isPermissionRevoked(permission: String): Boolean {
    // A permission revoked by policy cannot be granted by the user; the fragment treats it as not
    // granted.
    return packageManager.isPermissionRevokedByPolicy(permission, packageName)
}

/**
 * Opens the app settings from this activity.
 */
fun openAppSettings(activity: Activity) {
    // Any exception from starting the settings screen is caught here instead of propagating.
    try {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI points the settings screen at this app's own details page.
            data = Uri.fromParts("package", activity.packageName, null)
            // NEW_TASK is needed because the activity is started from applicationContext.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also(activity.applicationContext::startActivity)
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * Request multiple permissions on lifecycle of the fragment's FragmentActivity.
 *
 * @param fragment The fragment whose activity requests the permissions.
 * @param permissions The list of permissions to request.
 * @param shouldShowPreConsent The flag indicating whether to show the rationale for permissions or not.
 * @param callbacks The callback interface for permission requests.
 * @return The coroutine job for the request.
 */
fun requestPermissionsOnLifecycle(
    fragment: Fragment,
    permissions: List<String>,
    shouldShowPreConsent: Boolean,
    callbacks: ((PermissionsCallbackDSL.() -> Unit))?,
): Job = with(fragment.requireActivity()) {
    lifecycleScope.launch {
        // Removes an earlier request fragment under the same tag, so the tag finds only the new
        // one.
        supportFragmentManager.findFragmentByTag(PERMISSION_TAG)?.also { fragment ->
            supportFragmentManager.commit {
                remove(fragment)
            }
        }
        SRPermissionsFragment.newInstance(permissions, shouldShowPreConsent).also { fragment ->
            supportFragmentManager.commit {
                // Added with no container; the fragment starts its permission check in onCreate.
                add(fragment, PERMISSION_TAG)
            }
            // Callbacks are registered before collecting, so the first emitted state reaches them.
            PermissionsCallbackDSL().also { callback ->
                callbacks?.invoke(callback)
                // Collection ends when the fragment is destroyed or when the Job or lifecycleScope is
                // cancelled. The initial null value matches no branch and is ignored.
                fragment.permissionFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.CREATED).collect { state ->
                    when (state) {
                        null -> {}
                        PermissionState.Granted -> callback.apply { onPermissionsGranted() }
                        is PermissionState.Denied -> callback.apply { onPermissionsDenied(state.permissions) }
                        is PermissionState.NeverAsk -> callback.apply { onPermissionsNeverAsk(state.permissions) }
                        is PermissionState.ShowRationale -> callback.apply {
                            showRationale(
                                state.permissions,
                                state.positive,
                                state.negative
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Requests multiple permissions for the fragment.
 *
 * @param permissions The list of permissions to request.
 * @param shouldShowRationale Indicates whether to show the rationale for the permissions.
 * @param callbacks The callback function for handling the permission request.
 */
fun Fragment.requestPermissions(
    permissions: List<String>,
    shouldShowRationale: Boolean,
    callbacks: ((PermissionsCallbackDSL.() -> Unit))?,
) {
    // Runs in the activity's lifecycleScope rather than the fragment's; the returned Job is
    // dropped here.
    requestPermissionsOnLifecycle(this, permissions, shouldShowRationale, callbacks)
}
