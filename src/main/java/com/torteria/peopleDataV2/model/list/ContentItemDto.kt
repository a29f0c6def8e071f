/*
 * Describes one candidate entry of the list content, bundling its applications, profile and tags.
 */
package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.peopleDataV2.model.CandidateTagDto

/**
 * The JSON key badges is read into the field named tags.
 */
@Keep
data class ContentItemDto(
    @SerializedName("applications")
    val applications: List<ApplicationDto>,

    @SerializedName("id")
    val id: String,

    @SerializedName("profile")
    val profile: CandidateProfileDto,

    @SerializedName("badges")
    val tags: List<CandidateTagDto>,

    @SerializedName("shownApplicationId")
    val shownApplicationId: String
)
