/*
 * Wraps job entries with the totalFound count and a nextChunk string.
 */
package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The results property maps from the JSON key jobs.
 */
@Keep
data class AllJobsListResponseDto(

    @SerializedName("jobs")
    val results: List<AllJobsItemDto>,

    @SerializedName("totalFound")
    val totalFound: Int = 0,

    @SerializedName("nextChunk")
    val nextChunk: String = ""
)
