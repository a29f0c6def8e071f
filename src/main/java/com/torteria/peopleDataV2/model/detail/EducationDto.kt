package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null, so an empty EducationDto() is valid. begin and end remain unparsed
 * strings.
 */
@Keep
data class EducationDto(
    @c_2("degree") val degree: String? = null,
    @c_2("major") val major: String? = null,
    @c_2("institution") val institution: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("begin") val begin: String? = null,
    @c_2("end") val end: String? = null,
    @c_2("dateRangeText") val dateRangeText: String? = null,
    @c_2("durationText") val durationText: String? = null
)
