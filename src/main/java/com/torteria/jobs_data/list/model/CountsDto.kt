/*
 * Holds five integer stage counts for one job, nested under AllJobsItemDto.counts.
 */
package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every count defaults to zero, so a Kotlin caller may construct it with no arguments.
 */
@Keep
data class CountsDto(
    @SerializedName("justApplied")
    val justApplied: Int = 0,

    @SerializedName("inProgress")
    val inProgress: Int = 0,

    @SerializedName("interview")
    val interview: Int = 0,

    @SerializedName("offered")
    val offered: Int = 0,

    @SerializedName("hired")
    val hired: Int = 0
)
