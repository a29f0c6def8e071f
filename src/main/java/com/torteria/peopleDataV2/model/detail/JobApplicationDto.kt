/*
 * Holds one job application as Gson reads it from JSON, with each property tied to a JSON key by
 * @SerializedName. It carries the application's identifiers, display labels, hiring status and
 * step, rating and review count, rejection-message flags, attachments and an optional match score.
 * The Kotlin property legacyApplicationMongoId is read from the key
 * "legacy_jobApplicationMongoId", so renaming the property does not change the wire format.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.peopleDataV2.model.ApplicationStatusDto
import com.torteria.peopleDataV2.model.MatchScoreDto

@Keep
data class JobApplicationDto(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("jobTitle") val jobTitle: String,
    @SerializedName("jobExternalId") val jobExternalId: String,
    @SerializedName("legacy_jobApplicationMongoId") val legacyApplicationMongoId: String,
    @SerializedName("jobTitleDisplayLabel") val jobTitleDisplayLabel: String,
    @SerializedName("refId") val refId: String, // This is ref id
    @SerializedName("location") val location: String? = null,
    @SerializedName("hiringStatus") val hiringStatus: ApplicationStatusDto,
    @SerializedName("hiringStep") val hiringStep: String? = null,
    @SerializedName("hiringStatusDisplayLabel") val hiringStatusDisplayLabel: String,
    @SerializedName("rating") val rating: Float,
    @SerializedName("reviewCount") val reviewCount: Int?,
    @SerializedName("cardsDown") val cardsDown: Boolean,
    @SerializedName("pendingRejectionMessage") val pendingRejectionMessage: Boolean,
    @SerializedName("canCancelPendingRejectionMessage") val canCancelPendingRejectionMessage: Boolean,
    @SerializedName("attachments") val attachments: List<AttachmentDto>,
    @SerializedName("matchScore") val matchScore: MatchScoreDto? = null,
    @SerializedName("activityLabel") val activityLabel: String,
)
