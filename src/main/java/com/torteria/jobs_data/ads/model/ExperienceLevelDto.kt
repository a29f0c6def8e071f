/*
 * Gson model of an id and label pair, with keys fixed by @SerializedName.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExperienceLevelDto(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String
)
