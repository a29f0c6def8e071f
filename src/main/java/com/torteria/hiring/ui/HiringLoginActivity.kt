/*
 * Decides what to show at launch: a login navigation graph when started for a result, the
 * dashboard when a user session and an application session both exist, or the login layout
 * otherwise. On a rooted device no layout is set, and onResume shows a dialog that can only close
 * the activity. Once the lifecycle reaches CREATED, it syncs feature flags and then asks for
 * consent if none is stored. Update checks go through the InAppUpdate view model:
 * checkForAppUpdate passes Play update info to it, and setupInAppUpdate collects its states and
 * shows a blocking update dialog.
 */
package com.torteria.hiring.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.navigation.Navigation
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.torteria.android.shared.ext.negativeButton
import com.torteria.android.shared.ext.positiveButton
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.utils.RootDetector
import com.torteria.consent.consentUi.ConsentManagerUi
import com.torteria.hiring.ui.dashboard.DashboardActivity
import com.torteria.hiring.ui.inappupdate.InAppUpdate
import cg.ConsentManager
import ni.UserSession
import ba.SyncAppFeatureFlagUseCase
import qk.UpdateState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HiringLoginActivity : Hilt_HiringLoginActivity() {

    /**
     * The lookup is lazy because nav_host_fragment exists only after setContentView. Its first use
     * is in setUpLoginNavGraph, which runs after the layout is set.
     */
    private val navController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    /**
     * This instance both receives the raw update info and emits the UpdateState values collected
     * in setupInAppUpdate.
     */
    private val inAppUpdate by viewModels<InAppUpdate>()

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var syncAppFeatureFlagUseCase: SyncAppFeatureFlagUseCase

    /**
     * The query is asynchronous and only success is handled, so a failed query shows nothing.
     */
    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            inAppUpdate.handleAppUpdateInfo(appUpdateInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // This is true only when the extra exists and is true. A missing key or a false value
        // takes the normal launch path.
        val isForActivityResult = intent.extras?.containsKey("isForActivityResult") == true
                && intent.extras?.getBoolean("isForActivityResult") == true

        // A rooted device gets no layout here; the dialog in onResume is its only screen.
        if(!RootDetector.isDeviceRooted()) {
            if (isForActivityResult) {
                setContentView(R.layout.activity_user_login_flow)
                setUpLoginNavGraph()
            } else {
                if (userSession.isLoggedIn()) {
                    // if we already logged in, then open the Dashboard activity
                    if ((application as? BackOffice)?.currentSession != null) {
                        startActivity(Intent(this, DashboardActivity::class.java))
                        this.finish()
                    } else {
                        setContentView(R.layout.activity_user_login_flow)
                    }
                } else {
                    setContentView(R.layout.activity_user_login_flow)
                }
            }
        }
        lifecycleScope.launch {
            // The block runs once the lifecycle is at least CREATED, and its steps run in order.
            // The consent check starts only after syncFeatureFlags returns.
            lifecycle.whenCreated {
                syncAppFeatureFlagUseCase.syncFeatureFlags()

                if(!consentManager.hasConsent()){
                    // The passed lambda shows a long error toast using the application context.
                    consentManagerUi.show(setupMode = false) {
                        Toast.makeText(applicationContext,R.string.error_msg_unable_to_load_data_other, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        setupInAppUpdate()
    }

    override fun onResume() {
        super.onResume()
        // The check repeats on every resume, so a rooted device cannot get past the dialog by
        // leaving and returning.
        if(RootDetector.isDeviceRooted()) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle(R.string.root_detected_dialog_title)
            builder.setMessage(R.string.root_detected_dialog_msg)
            builder.positiveButton(R.string.action_take_me_out) { finish() }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    private fun setupInAppUpdate() {
        lifecycleScope.launch {
            // None is ignored. Flexible and Immediate open the same dialog with the same
            // mandatory-update text and differ only in the update type passed on.
            inAppUpdate.getUpdates().collect {
                when {
                    it == UpdateState.None -> {}
                    it is UpdateState.Flexible -> showUpdateAvailableDialog(
                        info = it.info,
                        appUpdateType = AppUpdateType.FLEXIBLE,
                    )
                    it is UpdateState.Immediate -> showUpdateAvailableDialog(
                        info = it.info,
                        appUpdateType = AppUpdateType.IMMEDIATE,
                    )
                }
            }
        }
        // The collector is launched first, so states produced by this check reach a running
        // collection.
        checkForAppUpdate()
    }

    private fun showUpdateAvailableDialog(info: AppUpdateInfo, appUpdateType: Int) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
            .setTitle(R.string.update_process_dialog_title)
            .setMessage(R.string.update_process_dialog_mandatory_update_available_message)
        alertDialogBuilder.positiveButton(R.string.update_process_dialog_apply_update) {
            startUpdateFlow(appUpdateInfo = info, appUpdateType = appUpdateType)
        }
        // Closing the dialog finishes the activity, so declining the update leaves this screen.
        alertDialogBuilder.negativeButton(R.string.close) { finish() }

        val alertDialog: AlertDialog = alertDialogBuilder.create()
        // Together with setCancelable(false), neither the back key nor an outside tap dismisses
        // the dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    fun setUpLoginNavGraph(){
        val navGraph = navController.navInflater.inflate(R.navigation.login_flow_nav)

        navGraph.setStartDestination(R.id.hiring_login_fragment)
        // The intent extras become the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, appUpdateType: Int) {
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // The outcome returns through onActivityResult with APP_UPDATE_REQUEST_CODE.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            appUpdateType,
            this,
            APP_UPDATE_REQUEST_CODE,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            when(resultCode) {
                // A cancelled or failed flow queries again, which shows the dialog again while an
                // update is still offered. RESULT_OK is not handled here.
                Activity.RESULT_CANCELED -> checkForAppUpdate()
                Activity.RESULT_FIRST_USER -> checkForAppUpdate()
            }
        }
    }

    /**
     * This value must match the code passed to startUpdateFlowForResult so that onActivityResult
     * can recognise the update result.
     */
    private val APP_UPDATE_REQUEST_CODE = 4321234
}
