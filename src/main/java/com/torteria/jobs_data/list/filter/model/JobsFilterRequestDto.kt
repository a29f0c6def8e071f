package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Property value maps to the "values" key and holds plain strings.
 */
@Keep
data class JobsFilterRequestDto(
    @c_2("key")
    val key: String,
    @c_2("values")
    val value: List<String>
)
