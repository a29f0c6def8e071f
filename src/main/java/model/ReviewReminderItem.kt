package model

import app.network.ApiUrls
import java.text.DateFormat
import java.util.Date

/**
 * An interview whose interviewer has not left feedback yet; the action center can remind them.
 */
data class ReviewReminderItem(
    val jobTitle: String,
    val candidateName: String,
    val candidateUuid: String,
    val applicationUUID: String,
    val interviewerName: String,
    val interviewerId: String,
    val endTimestamp: Long,
    val employeeTenantId: String,
) {
    val avatarUrl: String get() = ApiUrls.applicationAvatarUrl(applicationUUID)

    val interviewDate: String get() = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(endTimestamp))

    val toBeReviewed: String get() = interviewerName
}
