package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every count defaults to zero, so CountsDto() reports zero throughout.
 */
@Keep
data class CountsDto(
    @c_2("justApplied")
    val justApplied: Int = 0,

    @c_2("inProgress")
    val inProgress: Int = 0,

    @c_2("interview")
    val interview: Int = 0,

    @c_2("offered")
    val offered: Int = 0,

    @c_2("hired")
    val hired: Int = 0
)
