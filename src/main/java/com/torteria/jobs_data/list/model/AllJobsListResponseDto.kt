package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The property is results but its annotation key is jobs; results alone has no default.
 */
@Keep
data class AllJobsListResponseDto(

    @c_2("jobs")
    val results: List<AllJobsItemDto>,

    @c_2("totalFound")
    val totalFound: Int = 0,

    @c_2("nextChunk")
    val nextChunk: String = ""
)
