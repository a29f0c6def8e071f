package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All four sections are nullable, so any may be absent from a response.
 */
@Keep
data class SectionsDto(
    @c_2("companyDescription")
    val companyDescription: DetailsDto?,
    @c_2("jobDescription")
    val jobDescription: DetailsDto?,
    @c_2("qualifications")
    val qualifications: DetailsDto?,
    @c_2("additionalInformation")
    val additionalInformation: DetailsDto?
)
