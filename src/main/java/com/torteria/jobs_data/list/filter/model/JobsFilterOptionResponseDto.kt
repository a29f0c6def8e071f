package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Property jobCount maps to the "count" key, so the Kotlin name differs.
 */
@Keep
data class JobsFilterOptionResponseDto(
    @c_2("key")
    val key: String?,
    @c_2("name")
    val name: String?,
    @c_2("count")
    val jobCount: Int?
)
