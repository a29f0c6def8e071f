package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import l9.c_2

/**
 * Property value maps to the "values" key and holds plain strings.
 */
@Keep
internal data class JobsFilterRequestDto(
    @c_2("key")
    val key: String,
    @c_2("values")
    val value: List<String>
)
