/*
 * One filter group from the response, with its key, title, type string and option list; the JSON
 * "value" array holds JobsFilterOptionResponseDto entries, and each field may be null.
 */
package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobsFilterResponseDto(
    @SerializedName("key")
    val key: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: List<JobsFilterOptionResponseDto>?,
    @SerializedName("filterType")
    val filterType: String?
)
