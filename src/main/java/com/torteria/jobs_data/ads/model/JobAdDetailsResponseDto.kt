/*
 * Gson model of a job ad's details; the nested location, employment type, experience level and ad
 * objects may each be null.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without calling the constructor, so a missing applyOnWebUrl key gives null
 * rather than the empty-string default.
 */
@Keep
data class JobAdDetailsResponseDto(
    @SerializedName("jobExternalId") val jobExternalId: String,
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("location") val location: JobAdLocationDto?,
    @SerializedName("typeOfEmployment") val typeOfEmployment: TypeOfEmploymentDto?,
    @SerializedName("experienceLevel") val experienceLevel: ExperienceLevelDto?,
    @SerializedName("jobAd") val jobAd: JobAdDto?,
    @SerializedName("applyOnWebUrl") val applyOnWebUrl: String? = ""
)
