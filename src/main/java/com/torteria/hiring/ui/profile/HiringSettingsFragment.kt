/*
 * Builds the hiring settings screen from an XML preference resource and wires each entry to a
 * click handler. Whether the advanced entries show is stored as a boolean in PreferenceStore.
 * Tapping the app version enough times sets it to true through DeveloperModeClickListener, and the
 * developer mode entry sets it back to false. Visibility of the user consent entry follows a
 * feature-flag flow collected while the fragment is resumed. Logout records an analytics event,
 * clears the session, restarts the main activity and closes the current task's activities. Rate
 * the app opens the store listing, falling back to a web link.
 */
package com.torteria.hiring.ui.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.core.app.ActivityCompat
import androidx.preference.Preference
import analytics.AnalyticsParams
import app.prefs.PreferenceStore
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.StringResources2
import com.torteria.backoffice.XmlResourceIds
import com.torteria.consent.consentUi.ConsentManagerUi
import com.torteria.hiring.session.HiringSessionDataHandler
import com.torteria.hiring_landing.HiringMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HiringSettingsFragment : Hilt_HiringSettingsFragment() {

    @Inject
    lateinit var hiringPreference: PreferenceStore

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    @Inject
    lateinit var logCapture: LogCapture

    /**
     * Holds the feature-flag collector so onResume can cancel the previous one before starting
     * another.
     */
    private var featureFlagJob: Job? = null

    private fun onHideAdvancedClick(preference: Preference): Boolean {
        hiringPreference.putBoolean(SHOW_ADVANCED_SETTINGS, false)
        hideAdvancedPreferences()
        // Installs a fresh DeveloperModeClickListener, which reads the now-false flag, so its
        // count restarts at 0. The old listener would stay at 7 or more and only say already
        // enabled.
        setupAppVersionAndDeveloperMode()
        return false
    }

    private fun onUserConsentClick(preference: Preference, userConsentPreference: Preference): Boolean {
        // The trailing lambda given to openConsentPrompt shows a long toast built from the consent
        // preference's own context.
        viewLifecycleOwner.lifecycleScope.launch {
            consentManagerUi.openConsentPrompt(requireActivity(), true) {
                Toast.makeText(
                    userConsentPreference.context,
                    StringResources2.error_msg_unable_to_load_data_other,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        return false
    }

    private fun onLogoutClick(preference: Preference): Boolean {
        // Order matters: the event is logged while the session still exists, then after TIME_DELAY
        // (100 ms) the user is logged out. The main activity is started before finishAffinity
        // finishes the activities in this task that share its affinity.
        viewLifecycleOwner.lifecycleScope.launch {
            logProfileEvent("logout")
            delay(TIME_DELAY)
            hiringSessionDataHandler.logoutUser(true)
            startMainActivity()
            ActivityCompat.finishAffinity(requireActivity())
        }
        return false
    }

    private fun onRateClick(preference: Preference): Boolean {
        logProfileEvent("rateTheApp")
        openPlayStore()
        return false
    }

    private fun onFreeUpSpaceClick(preference: Preference): Boolean {
        return false
    }

    private fun onUserTasksClick(preference: Preference): Boolean {
        return false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        logProfileOpened()
        // Must run before any findPreference call, since the lookups return null until the
        // hierarchy is loaded. Each binding below uses ?. so a key missing from the XML is
        // skipped.
        setPreferencesFromResource(XmlResourceIds.hiring_settings, rootKey)
        setupAppVersionAndDeveloperMode()

        findPreference<Preference>("developer_mode")?.setOnPreferenceClickListener {
            onHideAdvancedClick(it)
        }

        val userConsentPreference = findPreference<Preference>("user_consent")
        // The lambda captures userConsentPreference so the error toast can use its context.
        userConsentPreference?.setOnPreferenceClickListener {
            onUserConsentClick(it, userConsentPreference)
        }

        findPreference<Preference>("logout")?.setOnPreferenceClickListener {
            onLogoutClick(it)
        }

        findPreference<Preference>("rate")?.setOnPreferenceClickListener {
            onRateClick(it)
        }

        findPreference<Preference>("free_up_space")?.setOnPreferenceClickListener {
            onFreeUpSpaceClick(it)
        }

        findPreference<Preference>("user_tasks")?.setOnPreferenceClickListener {
            onUserTasksClick(it)
        }

        // Runs last so the initial visibility matches the stored flag once all entries exist.
        updateAdvancedVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps repeated resumes from stacking collectors. The job also ends when
        // the view's lifecycle scope is destroyed.
        featureFlagJob?.cancel()
        featureFlagJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest applies each emitted availability value to the consent entry's
            // visibility, hiding it whenever the flag is false.
            appFeatureFlag.isFeatureAvailable(AppFeature.USER_CONSENT_SDK).collectLatest { isFeatureAvailable ->
                val pref = findPreference<Preference>("user_consent")
                pref?.isVisible = isFeatureAvailable
            }
        }
    }

    private fun setupAppVersionAndDeveloperMode() {
        findPreference<Preference>("app_version")?.summary = BackOffice.instance.appVersion
        // A null stored value counts as false, so a fresh install starts the tap count at 0. The
        // listener ignores its Boolean argument and only persists true and reveals the entries.
        findPreference<Preference>("app_version")?.onPreferenceClickListener = DeveloperModeClickListener(
            context = requireActivity(),
            showDeveloperOption = hiringPreference.getBoolean(SHOW_ADVANCED_SETTINGS) ?: false,
            listener = {
                logProfileEvent("appVersion")
                hiringPreference.putBoolean(SHOW_ADVANCED_SETTINGS, true)
                revealAdvancedPreferences()
            }
        )
    }

    private fun updateAdvancedVisibility() {
        // Compares with true because getBoolean returns a nullable value, and null falls through
        // to hiding.
        if (hiringPreference.getBoolean(SHOW_ADVANCED_SETTINGS) == true)
            revealAdvancedPreferences()
        else
            hideAdvancedPreferences()
    }

    private fun revealAdvancedPreferences() {
        findPreference<Preference>("developer_mode")?.isVisible = true
        findPreference<Preference>("free_up_space")?.isVisible = true
        findPreference<Preference>("user_tasks")?.isVisible = true

    }

    private fun hideAdvancedPreferences() {
        findPreference<Preference>("developer_mode")?.isVisible = false
        findPreference<Preference>("free_up_space")?.isVisible = false
        findPreference<Preference>("user_tasks")?.isVisible = false
        // Also hides the three logging entries, which revealAdvancedPreferences leaves unchanged.
        findPreference<Preference>("enable_logging")?.isVisible = false
        findPreference<Preference>("disable_logging")?.isVisible = false
        findPreference<Preference>("send_logs_to_developer")?.isVisible = false
    }

    private fun startMainActivity() {
        val intent = Intent(activity, HiringMainActivity::class.java)
        // CLEAR_TOP removes activities above an existing HiringMainActivity in the task rather
        // than stacking a second one on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireActivity().startActivity(intent)
    }

    private fun openPlayStore() {
        val uri = Uri.parse("market://details?id=${BackOffice.instance.packageName}")
        val goToPlayMarket = Intent(Intent.ACTION_VIEW, uri)
        // The launch goes through BackOffice.instance rather than the fragment's activity, hence
        // NEW_TASK. NO_HISTORY keeps the store screen out of the history stack, and NEW_DOCUMENT
        // opens it as its own document task.
        goToPlayMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        goToPlayMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            BackOffice.instance.startActivity(goToPlayMarket)
        } catch (e: ActivityNotFoundException) {
            val uri2 = Uri.parse("http://play.google.com/store/apps/details?id=${BackOffice.instance.packageName}")
            val goToPlayMarket2 = Intent(Intent.ACTION_VIEW, uri2)
            goToPlayMarket2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            goToPlayMarket2.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            BackOffice.instance.startActivity(goToPlayMarket2)
        }
    }

    private fun logProfileOpened() {
        // Sent on every onCreatePreferences call, so recreating the fragment records another
        // profile-opened event.
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_PROFILE,
            mapOf(
                AnalyticsParams.dashboardScreen,
                AnalyticsParams.detailType,
            )
        )
    }

    private fun logProfileEvent(type: String) {
        // Every profile action shares the USER_CLICKED_PROFILE event and is told apart by its
        // "type" attribute, for example "logout" or "rateTheApp".
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_PROFILE,
            mapOf(
                "type" to type,
                AnalyticsParams.profileScreen,
            )
        )
    }

    companion object {
        /**
         * Delay in milliseconds between logging the logout event and clearing the session.
         */
        const val TIME_DELAY = 100L
        private const val SHOW_ADVANCED_SETTINGS = "show_advanced_settings"
    }

}
