/*
 * Gson-mapped holder for four optional ad text sections, each parsed into a DetailsDto; any
 * section missing from the JSON stays null.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SectionsDto(
    @SerializedName("companyDescription")
    val companyDescription: DetailsDto?,
    @SerializedName("jobDescription")
    val jobDescription: DetailsDto?,
    @SerializedName("qualifications")
    val qualifications: DetailsDto?,
    @SerializedName("additionalInformation")
    val additionalInformation: DetailsDto?
)
