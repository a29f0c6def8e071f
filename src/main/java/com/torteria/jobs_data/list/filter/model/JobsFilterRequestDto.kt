/*
 * Outgoing filter selection: one filter key with its chosen values, where the Kotlin property
 * value is written under the plural JSON name "values".
 */
package com.torteria.jobs_data.list.filter.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobsFilterRequestDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("values")
    val value: List<String>
)
