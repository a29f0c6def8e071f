/*
 * One selectable filter option with a key and name; the JSON field "count" maps to the Kotlin
 * property jobCount, and every field is nullable.
 */
package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobsFilterOptionResponseDto(
    @SerializedName("key")
    val key: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("count")
    val jobCount: Int?
)
