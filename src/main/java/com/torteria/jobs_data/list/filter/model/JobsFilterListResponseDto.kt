package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so count and filters may each be missing.
 */
@Keep
data class JobsFilterListResponseDto(
    @c_2("count")
    val count: Int?,
    @c_2("filters")
    val filters: List<JobsFilterResponseDto>?
)
