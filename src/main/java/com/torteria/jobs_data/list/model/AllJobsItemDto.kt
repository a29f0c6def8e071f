/*
 * Holds one job entry from a jobs-list JSON payload. Each property binds to a JSON key through
 * SerializedName, and the nested counts object carries its stage totals as a CountsDto.
 */
package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only counts lacks a default value, so Kotlin callers must always pass it.
 */
@Keep
data class AllJobsItemDto(
    @SerializedName("externalId")
    val externalId: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("location")
    val location: String = "",

    @SerializedName("state")
    val state: String = "",

    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("posted")
    val posted: Boolean = false,

    @SerializedName("counts")
    val counts: CountsDto,

    @SerializedName("identifier")
    val identifier: String = "",

    @SerializedName("modifiedDate")
    val modifiedDate: Long = 0L,

    @SerializedName("hiringManagersNames")
    val hiringManagersNames: List<String> = emptyList(),

    @SerializedName("recruitersNames")
    val recruitersNames: List<String> = emptyList()
)
