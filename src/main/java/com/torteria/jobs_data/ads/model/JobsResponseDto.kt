/*
 * Wraps parsed job results: the list may be null; totalFound is a separate Int.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobsResponseDto(
    @SerializedName("results")
    val result: List<JobResponseDto>?,
    @SerializedName("totalFound")
    val totalFound: Int
)
