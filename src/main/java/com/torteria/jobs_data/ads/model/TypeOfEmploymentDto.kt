/*
 * Gson-mapped employment type that pairs an id with its display label.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TypeOfEmploymentDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
)
