package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.torteria.peopleDataV2.model.ApplicationStatusDto
import com.torteria.peopleDataV2.model.MatchScoreDto
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept so the shrinker leaves its fields intact. Only matchScore defaults to null; every other
 * value must be supplied.
 */
@Keep
data class ApplicationDto(
    @c_2("uuid")
    val uuid: String,
    @c_2("activityLabel")
    val activityLabel: String,
    @c_2("jobTitle")
    val jobTitle: String,
    @c_2("matchScore")
    val matchScore: MatchScoreDto? = null,
    @c_2("rating")
    val rating: Float,
    @c_2("status")
    val status: ApplicationStatusDto
)
