/*
 * Gson model of one application, with each property bound to the JSON key in its @SerializedName;
 * matchScore is the only field with a default, which is null.
 */
package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.torteria.peopleDataV2.model.ApplicationStatusDto
import com.torteria.peopleDataV2.model.MatchScoreDto
import com.google.gson.annotations.SerializedName

@Keep
data class ApplicationDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("activityLabel")
    val activityLabel: String,
    @SerializedName("jobTitle")
    val jobTitle: String,
    @SerializedName("matchScore")
    val matchScore: MatchScoreDto? = null,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("status")
    val status: ApplicationStatusDto
)
