/*
 * Gives activities a shared response to user-data deletion: after registerForUserDeletion, each
 * emission of the injected flow shows a non-cancellable dialog. Its OK button clears cached user
 * data and opens the authentication deep link.
 */
package com.torteria.core_ui.base

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import app.info.AppInfo
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_ui.ext.positiveButton
import app.resources.StringRes
import app.resources.StyleRes
import session.Strategy
import app.callbacks.FlowProvider
import javax.inject.Inject

abstract class SRBaseActivity : AppCompatActivity() {
    @Inject lateinit var userDataDeletionHandler: FlowProvider
    @Inject lateinit var appType: AppInfo

    fun registerForUserDeletion() {
        // Collection runs only while the activity is at least RESUMED and restarts on each resume.
        userDataDeletionHandler.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .asLiveData()
            .observe(this) { alertUserAndNavigateToAuthFlow() }
    }

    fun alertUserAndNavigateToAuthFlow() {
        AlertDialog.Builder(this, StyleRes.SRDialog).apply {
            // The back button and outside taps cannot dismiss it, so OK is the only way out.
            setCancelable(false)
            // App types other than HIRING and RECRUITING leave the dialog untitled.
            when (appType.appType) {
                SRAppType.HIRING -> setTitle(StringRes.hiring_app_name)
                SRAppType.RECRUITING -> setTitle(StringRes.frapp_app_name)
                else -> {
                }
            }

            setMessage(StringRes.alert_error_unauthorized)
            positiveButton(StringRes.alert_ok) {
                // Cached data is cleared before the authentication screen is launched.
                Strategy.clearCachedUserData(this@SRBaseActivity)
                val obtainAuthUri = "hiring://authentication"
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(obtainAuthUri)))
            }
            create().show()
        }
    }
}
