package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The list comes from the "results" key and may itself be null.
 */
@Keep
data class JobsResponseDto(
    @c_2("results")
    val result: List<JobResponseDto>?,
    @c_2("totalFound")
    val totalFound: Int
)
