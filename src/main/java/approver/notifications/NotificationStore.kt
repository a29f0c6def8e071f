/*
 * Keeps three sets in preferences: job approver notifications, offer approver notifications, and
 * job application IDs marking candidate state changes. Notifications are stored as string sets of
 * Gson JSON and parsed back on every read. Each add reads the whole current set, adds the item and
 * writes the full set back, so identical entries are stored once.
 */
package approver.notifications

import app.prefs.PreferenceStore
import com.google.gson.Gson
import javax.inject.Inject
import com.torteria.backoffice.notifications.model.ApproverNotifiedMessage

class NotificationStore @Inject constructor(private val prefs: PreferenceStore) {
    companion object {
        private const val CACHE_CANDIDATE_STATES_KEY = "hiring_app_candidate_state_change_channel"
        private const val CACHE_JOB_NOTIFICATIONS_KEY = "hiring_app_job_approver_notified_channel"
        private const val CACHE_OFFER_NOTIFICATIONS_KEY = "hiring_app_offer_approver_notified_channel"
    }

    /**
     * Removes all three keys; each key is independent, so the order does not matter.
     */
    fun clearAll() {
        clearOfferApproverNotifications()
        clearJobApproverNotifications()
        clearCandidateStateChanges()
    }

    fun addJobApproverNotification(notification: ApproverNotifiedMessage) {
        // The set is rebuilt from a fresh read on each call, so nothing is held in memory between
        // adds.
        val gson = Gson()
        prefs.putStringSet(
            CACHE_JOB_NOTIFICATIONS_KEY,
            (getJobApproverNotifications() + setOf(notification)).map { gson.toJson(it) }.toSet()
        )
    }

    fun addOfferApproverNotification(notification: ApproverNotifiedMessage) {
        val gson = Gson()
        prefs.putStringSet(
            CACHE_OFFER_NOTIFICATIONS_KEY,
            (getOfferApproverNotifications() + setOf(notification)).map { gson.toJson(it) }.toSet()
        )
    }

    fun markCandidateStateChange(jobApplicationUUID: String) {
        // Same read, add and write pattern, with the IDs kept as plain strings.
        saveCandidateStateChanges(getCandidateStateChanges() + setOf(jobApplicationUUID))
    }

    fun clearJobApproverNotifications() = prefs.remove(CACHE_JOB_NOTIFICATIONS_KEY)

    fun clearOfferApproverNotifications() = prefs.remove(CACHE_OFFER_NOTIFICATIONS_KEY)

    fun clearCandidateStateChanges() = prefs.remove(CACHE_CANDIDATE_STATES_KEY)

    fun getJobApproverNotifications(): Set<ApproverNotifiedMessage> {
        val gson = Gson()
        // A missing key gives an empty set, and each stored string is parsed back into a message.
        return prefs.getStringSet(CACHE_JOB_NOTIFICATIONS_KEY).orEmpty().map {
            gson.fromJson(it, ApproverNotifiedMessage::class.java)
        }.toSet()
    }

    fun getOfferApproverNotifications(): Set<ApproverNotifiedMessage> {
        val gson = Gson()
        return prefs.getStringSet(CACHE_OFFER_NOTIFICATIONS_KEY).orEmpty().map {
            gson.fromJson(it, ApproverNotifiedMessage::class.java)
        }.toSet()
    }

    fun getCandidateStateChanges(): Set<String> = prefs.getStringSet(CACHE_CANDIDATE_STATES_KEY).orEmpty()

    fun saveCandidateStateChanges(candidateStateChanges: Set<String>) =
        prefs.putStringSet(CACHE_CANDIDATE_STATES_KEY, candidateStateChanges)
}
