/*
 * Hosts the dashboard screen. It shows the splash screen, picks one of two navigation graphs and
 * bottom menus based on a string flag check, and wires the toolbar and bottom bar to the nav
 * controller. A bell notification count arrives from two places: a socket that is connected on
 * resume and dropped on pause, and the view model's UI state. Both write notificationCount and
 * push it to the single BellCountListener a fragment has registered. Each resume also reopens the
 * consent prompt until consent is valid. Update events from InAppUpdate raise a dialog that either
 * starts the Play update flow or finishes the activity.
 */
package com.torteria.hiring.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import bell.BellCountListener
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.torteria.android.shared.ext.negativeButton
import com.torteria.android.shared.ext.positiveButton
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.R
import app.logging.Logger
import com.torteria.consent.consentUi.ConsentManagerUi
import com.torteria.hiring_landing.inappupdate.InAppUpdate
import app.consent.ConsentRepository
import app.feature.StringValidator
import com.torteria.bellData.repository.BellRepository
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDashboardBinding
import events.EventSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import startup.DashboardStartup
import com.torteria.hiring_landing.inappupdate.UpdateState

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    @Inject
    lateinit var bellSocket: BellRepository

    @Inject
    lateinit var consentManager: ConsentRepository

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    @Inject
    lateinit var featureFlag: StringValidator

    private lateinit var binding: ActivityDashboardBinding

    /**
     * Holds at most one listener, and setBellListener replaces any earlier one. Both the socket
     * callback and the UI-state collector notify it.
     */
    private var bellListener: BellCountListener? = null

    /**
     * The last good count, starting at 0. It is kept so a newly set listener can be given a value
     * right away.
     */
    private var notificationCount = 0

    private val viewModel by viewModels<DashboardViewModel>()

    private val inAppUpdate by viewModels<InAppUpdate>()

    /**
     * Tags the update flow's result so onActivityResult can tell it apart from other results.
     */
    private val updateRequestCode: Int = 4321234

    /**
     * Fires on socket events. A non-JSONObject first argument, a missing "counter" field or a
     * non-numeric counter is dropped, and the last good count is kept.
     */
    private val bellCallback = EventSource.Listener { args ->
        val msg = args[0] as? JSONObject
        if (msg != null) {
            try {
                val counter = msg.getString("counter")
                counter.toIntOrNull()?.let {
                    notificationCount = it
                    bellListener?.onCountChanged(it)
                }
            } catch (e: JSONException) {
                Logger.d(e.toString())
            }
        }
    }

    /**
     * Replays the stored count at once, so the new listener shows a value before the next socket
     * event or state update.
     */
    fun setBellListener(listener: BellCountListener) {
        bellListener = listener
        bellListener?.onCountChanged(notificationCount)
    }

    // A fragment that attached later may have replaced this listener; that one is kept.
    fun removeBellListener(listener: BellCountListener) {
        if (bellListener === listener) bellListener = null
    }

    /**
     * Builds a new update manager on every call. Only the success path is handled: the info goes
     * to InAppUpdate, whose events are collected in setupInAppUpdate.
     */
    fun checkForUpdate() {
        AppUpdateManagerFactory.create(applicationContext).appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            inAppUpdate.determineUpdateNeed(appUpdateInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: NavigationBarView = binding.navView
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_dashboard)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        // When "approvals" is accepted, the full graph is used with five top-level destinations.
        // Otherwise the start-plan graph is used with four. Top-level destinations show no Up
        // arrow in the toolbar.
        if (featureFlag.accepts("approvals")) {
            navController.setGraph(R.navigation.mobile_navigation)

            val topLevelDestinations = setOf(
                R.id.navigation_home,
                R.id.navigation_jobs,
                R.id.navigation_people,
                R.id.navigation_interviews,
                R.id.navigation_approvals,
            )
            val appBarConfiguration = AppBarConfiguration(topLevelDestinations)
            setupActionBarWithNavController(navController, appBarConfiguration)
            // The menu is inflated before setupWithNavController runs below, which maps menu item
            // ids to destinations in the chosen graph.
            navView.inflateMenu(R.menu.bottom_nav_menu)
        }
        // smart start, update ui
        else {
            navController.setGraph(R.navigation.mobile_navigation_smart_start_plan)
            val topLevelDestinations = setOf(
                R.id.navigation_home,
                R.id.navigation_jobs,
                R.id.navigation_people,
                R.id.navigation_interviews
            )
            val appBarConfiguration = AppBarConfiguration(topLevelDestinations)
            setupActionBarWithNavController(navController, appBarConfiguration)
            navView.inflateMenu(R.menu.bottom_nav_menu_start_plan)
        }

        navView.setupWithNavController(navController)
        // These hooks run during onCreate, before the first onResume connects the socket, so the
        // UI-state collector is ready when counts arrive.
        setUpListener()
        DashboardStartup.onDashboardCreated()
        registerForUserDeletion()
        setupInAppUpdate()

        lifecycleScope.launch {
            // This re-runs on every resume. The consent prompt keeps coming back, opened afresh,
            // until consent is given.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The block runs on each entry to RESUMED and is cancelled when the activity
                // leaves that state.
                if (!consentManager.hasValidConsentForAllAttributes()) {
                    consentManagerUi.openConsentPrompt(
                        activityContext = this@DashboardActivity,
                        retainPreviousState = false,
                        onError = {
                            Toast.makeText(
                                applicationContext,
                                R.string.error_msg_unable_to_load_data_other,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with connect in onResume, so socket events only arrive while the activity is
        // resumed.
        bellSocket.disconnect()
    }

    override fun onResume() {
        super.onResume()
        // The socket is reconnected with the same callback each time. The refresh then picks up
        // any change missed while the activity was paused.
        bellSocket.connect(bellCallback)
        viewModel.refreshNotificationCount()
    }

    private fun setUpListener() {
        lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on the next resume.
            viewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { state ->
                currentCoroutineContext().ensureActive()
                // A null bellCount leaves the current count and listener untouched, so a state
                // with no count does not reset the bell to zero.
                state.bellCount?.let {
                    notificationCount = it
                    bellListener?.onCountChanged(it)
                }
            }
        }
    }

    private fun setupInAppUpdate() {
        lifecycleScope.launchWhenCreated {
            // Each emitted state is handled as it comes. NoUpdate does nothing, and the flexible
            // and immediate cases both use the same blocking dialog, differing only in the update
            // type passed on.
            inAppUpdate.events.collectLatest { updateInfo ->
                when (updateInfo) {
                    UpdateState.NoUpdate -> Unit
                    is UpdateState.Flexible -> showUpdateAvailableDialog(updateInfo.info, AppUpdateType.FLEXIBLE)
                    is UpdateState.Immediate -> showUpdateAvailableDialog(updateInfo.info, AppUpdateType.IMMEDIATE)
                }
            }
        }
        // The collector is launched first, so the event produced by this check has a subscriber.
        checkForUpdate()
    }

    private fun showUpdateAvailableDialog(
        updateInfo: AppUpdateInfo,
        @AppUpdateType appUpdateType: Int,
    ) {
        val dialog = AlertDialog.Builder(this).apply {
            // Together with setCanceledOnTouchOutside below, this leaves only two ways out of the
            // dialog: start the update or close the activity.
            setCancelable(false)
            setTitle(R.string.update_process_dialog_title)
            setMessage(R.string.update_process_dialog_mandatory_update_available_message)

            positiveButton(R.string.update_process_dialog_apply_update) {
                startUpdate(updateInfo, appUpdateType)
            }

            negativeButton(R.string.close) {
                // Closing finishes the dashboard instead of just dismissing the dialog.
                finish()
            }
        }.create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun startUpdate(
        updateInfo: AppUpdateInfo,
        @AppUpdateType updateType: Int,
    ) {
        // The flow's outcome comes back through onActivityResult under updateRequestCode.
        AppUpdateManagerFactory.create(applicationContext)
            .startUpdateFlowForResult(updateInfo, updateType, this, updateRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On success nothing more is done. A cancelled or failed flow runs the check again,
            // which can bring the dialog back, so the user cannot keep using the dashboard without
            // updating except by closing it.
            updateRequestCode -> when (resultCode) {
                Activity.RESULT_OK -> Unit // success
                Activity.RESULT_CANCELED -> checkForUpdate()
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> checkForUpdate()
            }
        }
    }
}
