/*
 * Holds one employment record that Gson reads from the JSON keys named in each @SerializedName;
 * every field is nullable with a null default, so absent keys stay null.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmploymentDto(
    @SerializedName("employer") val employer: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("isCurrent") val isCurrent: Boolean? = null,
    @SerializedName("begin") val begin: String? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("dateRangeText") val dateRangeText: String? = null,
    @SerializedName("durationText") val durationText: String? = null,
)
