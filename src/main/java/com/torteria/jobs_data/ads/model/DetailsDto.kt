/*
 * Gson sets fields by reflection, so the non-null String types are not checked while parsing.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailsDto(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
)
