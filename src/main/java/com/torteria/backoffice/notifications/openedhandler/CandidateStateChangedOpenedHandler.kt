package com.torteria.backoffice.notifications.openedhandler

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.PendingIntentCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.candidates.ui.applications.ApplicationListActivity
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import deeplink.R.navigation as NavGraphIds
import kotlinx.coroutines.flow.first
import approver.notifications.NotificationStore
import app.resources3.IdResources

/**
 * Handles the user tapping on a candidate state change push notification.
 *
 * ## Routing logic
 *
 * - **0 candidates** – returns `null`.
 * - **1 candidate** – opens the candidate pager via the navigation graph when
 *   [AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2] is enabled, otherwise [CandidateActivity].
 * - **2+ candidates** – opens the [ApplicationListActivity] list screen so the user
 *   can pick which candidate to view.
 *
 * All collected `jobApplicationUuid` values are cleared from [NotificationStore]
 * before the [PendingIntent] is resolved, so subsequent taps start fresh.
 */
class CandidateStateChangedOpenedHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationsRepository: NotificationStore,
    private val appFeatureFlag: AppFeatureFlag,
) {

    /**
     * Inspects accumulated candidate state change UUIDs and returns the appropriate
     * [PendingIntent], or `null` if there is nothing to show.
     *
     * @return [PendingIntent] for the chosen screen, or `null` when the uuid list is empty.
     */
    suspend fun handleCandidateStateChanged(): PendingIntent? {
        // toList() takes a snapshot before the next line clears the store, so routing below still
        // sees every uuid collected since the last tap.
        val uuids = notificationsRepository.getCandidateStateChanges().toList()
        // The store is cleared before any intent is built. A second tap on the same notification
        // therefore finds nothing and gets null, even if the first tap never produced an intent.
        notificationsRepository.clearCandidateStateChanges()

        return resolveOpenIntent(uuids)
    }

    /**
     * Creates a [PendingIntent] that opens the [ApplicationListActivity] with the given
     * [uuids] pre-loaded, allowing the user to choose which application to view.
     *
     * @param uuids Two or more `jobApplicationUuid` values from pending notifications.
     * @return A [PendingIntent] targeting [ApplicationListActivity] with FLAG_IMMUTABLE.
     */
    private fun createApplicationListIntent(uuids: List<String>): PendingIntent {
        val intent = Intent(context, ApplicationListActivity::class.java).apply {
            // ApplicationListActivity reads the uuids under this key. The list is wrapped in an
            // ArrayList because putStringArrayListExtra requires one.
            putStringArrayListExtra("job_application_uuids", ArrayList(uuids))
            // NEW_TASK lets the activity start from a notification outside any activity.
            // CLEAR_TASK makes the list the root of a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a later tap replaces the extras of an
        // earlier matching PendingIntent instead of adding a new one. The false argument makes it
        // immutable.
        return PendingIntentCompat.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
            false
        )!!
    }

    /**
     * Builds the [PendingIntent] that opens a single application: the candidate pager
     * fragment via the navigation graph when the candidate detail v2 feature is enabled,
     * otherwise the legacy [CandidateActivity].
     *
     * @param jobApplicationUuid The UUID of the candidate whose profile should be shown.
     * @return A [PendingIntent] targeting the hiring navigation graph or legacy Activity.
     */
    private suspend fun handleSingleJobApplication(jobApplicationUuid: String): PendingIntent {
        // first() reads only the current flag value and stops collecting. A flag change after this
        // point does not affect an intent that is already built.
        val isV2Feature = appFeatureFlag.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2)
            .first()

        // Anything other than true, including null, falls back to the legacy CandidateActivity
        // path.
        return if (isV2Feature == true) {

            // Position 0 because the pager is given a single application.
            val deepLinkBundle = bundleOf(
                "key_start_poition" to 0,
                "job_application_uuid" to jobApplicationUuid
            )

            NavDeepLinkBuilder(context)
                .setGraph(NavGraphIds.hiring_main_flow_nav)
                .setDestination(IdResources.candidate_pager_fragment_v2)
                .setArguments(deepLinkBundle)
                .createPendingIntent()

        } else {
            val candidateIntent = CandidateActivity.newIntent(context, jobApplicationUuid)
            PendingIntentCompat.getActivity(
                context,
                0,
                candidateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT,
                false
            )!!

        }
    }

    /**
     * Routes to the correct [PendingIntent] based on the number of collected candidate UUIDs.
     *
     * @param uuids `jobApplicationUuid` values accumulated since the last tap.
     * @return A [PendingIntent] for the resolved destination, or `null` for an empty list.
     */
    private suspend fun resolveOpenIntent(uuids: List<String>): PendingIntent? = when {
        uuids.isEmpty() -> null
        // Exactly one uuid skips the list and opens that application directly. Two or more fall
        // through to the list screen.
        uuids.size == 1 -> handleSingleJobApplication(uuids.first())
        else -> createApplicationListIntent(uuids)
    }
}
