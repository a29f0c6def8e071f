/*
 * Turns Firebase data payloads into typed message objects, with one function per message kind,
 * each reading fixed keys from the data map. Required keys are asserted with !!, so a missing key
 * throws NullPointerException instead of returning null. PushMessageValidator holds matching
 * checks that test these data keys for non-empty values.
 */
package notifications.push

import com.google.firebase.messaging.RemoteMessage
import com.torteria.backoffice.notifications.model.ApproverNotifiedMessage
import com.torteria.backoffice.notifications.model.CandidateProfileDeletedMessage
import com.torteria.backoffice.notifications.model.CandidateStateChangedDataMessage
import com.torteria.backoffice.notifications.model.JobApplicationDeletedMessage
import com.torteria.backoffice.notifications.model.ReferenceType

object PushMessageParser {

    /**
     * processId is optional and passes through as null. The reference type string is resolved with
     * ReferenceType.findByType, and an unknown value makes the outer !! throw.
     */
    fun parseApproverNotified(remoteMessage: RemoteMessage): ApproverNotifiedMessage =
        ApproverNotifiedMessage(
            messageType = remoteMessage.data["type"]!!,
            processId = remoteMessage.data["processId"],
            domainReferenceId = remoteMessage.data["domainReferenceId"]!!,
            domainReferenceType =
                ReferenceType.findByType(remoteMessage.data["domainReferenceType"]!!)!!,
        )

    /**
     * The candidate id is read from the generic "id" key, which the job-application parser also
     * uses, so only the choice of parser gives the id its meaning.
     */
    fun parseCandidateProfileDeleted(remoteMessage: RemoteMessage): CandidateProfileDeletedMessage =
        CandidateProfileDeletedMessage(
            messageType = remoteMessage.data["type"]!!,
            candidateId = remoteMessage.data["id"]!!,
        )

    /**
     * messageId comes from the RemoteMessage itself rather than the data map, so it is not covered
     * by the data-key checks. Every other field is a snake_case data key that must be present.
     */
    fun parseCandidateStateChanged(remoteMessage: RemoteMessage): CandidateStateChangedDataMessage =
        CandidateStateChangedDataMessage(
            messageType = remoteMessage.data["type"]!!,
            messageId = remoteMessage.messageId!!,
            jobName = remoteMessage.data["job_name"]!!,
            jobIdentifier = remoteMessage.data["job_identifier"]!!,
            jobApplicationUUID = remoteMessage.data["job_application_uuid"]!!,
            hiringState = remoteMessage.data["hiring_state"]!!,
        )

    fun parseJobApplicationDeleted(remoteMessage: RemoteMessage): JobApplicationDeletedMessage =
        JobApplicationDeletedMessage(
            messageType = remoteMessage.data["type"]!!,
            jobApplicationId = remoteMessage.data["id"]!!,
        )
}
