/*
 * Top-level filter list response: an optional count plus an optional list of filter groups, each
 * parsed as a JobsFilterResponseDto.
 */
package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobsFilterListResponseDto(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("filters")
    val filters: List<JobsFilterResponseDto>?
)
