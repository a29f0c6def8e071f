package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * counts is required, but velviVel may be null rather than empty; optional text fields default to
 * empty strings.
 */
@Keep
data class JobResponseDto(
    @c_2("externalId")
    val externalId: String,
    @c_2("name")
    val name: String? = "",
    @c_2("location")
    val location: String? = "",
    @c_2("vacancyHashCode")
    val vacancyHashCode: String? = "",
    @c_2("state")
    val state: String,
    @c_2("active")
    val active: Boolean,
    @c_2("posted")
    val posted: Boolean,
    @c_2("counts")
    val counts: CountsDto,
    @c_2("identifier")
    val identifier: String? = "",
    @c_2("modifiedDate")
    val modifiedDate: Long,
    @c_2("velviVel")
    val velviVel: List<VelviVelDto>?
)
