/*
 * Holds one education entry as Gson reads it from JSON. Every property is an optional String that
 * defaults to null, so an entry can carry only some fields, such as institution alone.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EducationDto(
    @SerializedName("degree") val degree: String? = null,
    @SerializedName("major") val major: String? = null,
    @SerializedName("institution") val institution: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("begin") val begin: String? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("dateRangeText") val dateRangeText: String? = null,
    @SerializedName("durationText") val durationText: String? = null
)
