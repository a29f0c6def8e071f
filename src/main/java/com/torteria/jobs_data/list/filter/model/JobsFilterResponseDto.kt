package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Here value maps to the "value" key and holds option objects, not strings.
 */
@Keep
data class JobsFilterResponseDto(
    @c_2("key")
    val key: String?,
    @c_2("title")
    val title: String?,
    @c_2("value")
    val value: List<JobsFilterOptionResponseDto>?,
    @c_2("filterType")
    val filterType: String?
)
