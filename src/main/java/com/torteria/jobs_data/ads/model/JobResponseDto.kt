package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * counts is required, but velviVel may be null rather than empty; optional text fields default to
 * empty strings.
 */
@Keep
data class JobResponseDto(
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("location")
    val location: String? = "",
    @SerializedName("vacancyHashCode")
    val vacancyHashCode: String? = "",
    @SerializedName("state")
    val state: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("posted")
    val posted: Boolean,
    @SerializedName("counts")
    val counts: CountsDto,
    @SerializedName("identifier")
    val identifier: String? = "",
    @SerializedName("modifiedDate")
    val modifiedDate: Long,
    @SerializedName("velviVel")
    val velviVel: List<VelviVelDto>?
)
