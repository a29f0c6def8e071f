/*
 * Holds one candidate that Gson reads from JSON: name, email, avatar, current position, and a
 * count and list of that candidate's applications as ApplicationsItemDto.
 */
package com.torteria.peopleData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only uuid, the name fields and applications are nullable; links and current position are typed
 * non-null nested DTOs.
 */
@Keep
internal data class CandidatesItemDto(
    @SerializedName("email_address")
    val emailAddress: String,
    @SerializedName("avatar_url")
    val avatarUrl: String,
    @SerializedName("_links")
    val Links: LinksDto,
    @SerializedName("has_any_internal_application")
    val hasAnyInternalApplication: Boolean = false,
    @SerializedName("current_position")
    val currentPosition: CurrentPositionDto,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("applications_count")
    val applicationsCount: Int = 0,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("applications")
    val applications: List<ApplicationsItemDto>?
)
