package com.torteria.hiring_landing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.deeplink.DashboardNavigationEvent
import app.deeplink.DashboardNavigationHandler
import app.deeplink.DashboardNavigationHost
import app.resources.StringRes
import app.resources.StyleRes
import bindings.ToolbarFragmentBinding
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.positiveButton
import com.torteria.hiring_landing.inappupdate.InAppUpdate
import com.torteria.hiring_landing.inappupdate.UpdateState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlin.random.Random

@AndroidEntryPoint
class HiringMainActivity : Hilt_HiringMainActivity(), DashboardNavigationHost {

    lateinit var binding: ToolbarFragmentBinding

    /**
     * The InAppUpdate view model is scoped to this activity, so it survives configuration changes
     * that recreate the activity.
     */
    private val inAppUpdate by viewModels<InAppUpdate>()

    /**
     * Chosen once for each activity instance. onActivityResult compares incoming results against
     * it to pick out those coming from the update flow started in startUpdateFlow.
     */
    private val updateRequestCode = Random.nextInt()

    /**
     * Receives the navController in onCreate. handleEvent passes each dashboard navigation event
     * on to this handler.
     */
    private val updateFlowHolder = DashboardNavigationHandler()

    override fun handleEvent(flow: DashboardNavigationEvent) {
        updateFlowHolder.handle(flow)
    }

    /**
     * Looks up the NavHostFragment from the layout on first access. It must not be read before
     * setContentView in onCreate, or the fragment lookup fails.
     */
    private val navController by lazy {
        val mainNavHost =
            supportFragmentManager.findFragmentById(app.deeplink.R.id.nav_host_fragment) as NavHostFragment
        mainNavHost.navController
    }

    /**
     * Builds a fresh update manager on each call, and also on each re-check after a cancelled or
     * failed update.
     */
    private fun checkForUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // Asynchronous task that resolves to the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Only a successful lookup reaches inAppUpdate.determineUpdateNeed. A failed task is not
        // handled here, so no dialog appears.
        appUpdateInfoTask.addOnSuccessListener {
            inAppUpdate.determineUpdateNeed(it)
        }
    }

    private fun setupInAppUpdate() {
        // Collection starts once the lifecycle is at least CREATED and pauses while it is below
        // that. collectLatest drops work for an older state when a newer one arrives.
        lifecycleScope.launchWhenCreated {
            inAppUpdate.events.collectLatest { state ->
                when (state) {
                    is UpdateState.Flexible ->
                        showUpdateAvailableDialog(state.info, AppUpdateType.FLEXIBLE)
                    is UpdateState.Immediate ->
                        showUpdateAvailableDialog(state.info, AppUpdateType.IMMEDIATE)
                    // No update is needed, so nothing is shown.
                    UpdateState.NoUpdate -> Unit
                }
            }
        }
        // Runs after the collector is registered, so the check's outcome has a listener by the
        // time it arrives.
        checkForUpdate()
    }

    private fun showUpdateAvailableDialog(info: AppUpdateInfo, appUpdateType: Int) {
        val builder = AlertDialog.Builder(this, StyleRes.SRDialog)
        builder.apply {
            setCancelable(false)
            setTitle(StringRes.update_process_dialog_title)
            setMessage(StringRes.update_process_dialog_mandatory_update_available_message)
            positiveButton(StringRes.update_process_dialog_apply_update) {
                startUpdateFlow(info, appUpdateType)
            }
            negativeButton(StringRes.close) {
                finish()
            }
        }
        builder.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * The request code passed here is what lets onActivityResult recognise the outcome.
     */
    private fun startUpdateFlow(info: AppUpdateInfo, appUpdateType: Int) {
        AppUpdateManagerFactory.create(applicationContext)
            .startUpdateFlowForResult(
                info,
                appUpdateType,
                this,
                updateRequestCode
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Results with any other request code are left to the superclass call above.
        if (requestCode == updateRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // update succeeded
                }
                // A cancelled or failed update runs the check again, which can show the dialog
                // again. Result codes not listed fall through and do nothing.
                Activity.RESULT_CANCELED -> {
                    // user denied an update
                    checkForUpdate()
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    // update failed
                    checkForUpdate()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Must follow setContentView, because navController needs the layout's nav host fragment.
        updateFlowHolder.bind(navController)
        setSupportActionBar(binding.toolbar)
        setupInAppUpdate()
    }

    /**
     * Sends Up presses to the navigation graph instead of the default activity behaviour.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }
}
