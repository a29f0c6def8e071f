/*
 * Predicates that report whether a data payload has non-empty values for every key one message
 * kind needs, with one check per kind.
 */
package notifications.push

import com.google.firebase.messaging.RemoteMessage
import com.torteria.approvalsDomain.model.ReferenceType

internal object PushMessageValidator {

    /**
     * Same keys as isCandidateProfileDeleted, so any payload that passes one check also passes the
     * other.
     */
    fun isJobApplicationDeleted(remoteMessage: RemoteMessage): Boolean = with(remoteMessage.data) {
        this["type"].isNullOrEmpty().not() && this["id"].isNullOrEmpty().not()
    }

    fun isCandidateStateChanged(remoteMessage: RemoteMessage): Boolean = with(remoteMessage.data) {
        this["type"].isNullOrEmpty().not() &&
            this["job_name"].isNullOrEmpty().not() &&
            this["job_identifier"].isNullOrEmpty().not() &&
            this["job_application_uuid"].isNullOrEmpty().not() &&
            this["hiring_state"].isNullOrEmpty().not()
    }

    fun isCandidateProfileDeleted(remoteMessage: RemoteMessage): Boolean = with(remoteMessage.data) {
        this["type"].isNullOrEmpty().not() && this["id"].isNullOrEmpty().not()
    }

    /**
     * The type must also resolve through this package's ReferenceType.fromName. The !! is safe
     * from null because && only reaches it once isNullOrEmpty has failed.
     */
    fun isApproverNotified(remoteMessage: RemoteMessage): Boolean = with(remoteMessage.data) {
        this["type"].isNullOrEmpty().not() &&
            this["domainReferenceId"].isNullOrEmpty().not() &&
            this["domainReferenceType"].isNullOrEmpty().not() &&
            ReferenceType.fromName(this["domainReferenceType"]!!) != null
    }
}
