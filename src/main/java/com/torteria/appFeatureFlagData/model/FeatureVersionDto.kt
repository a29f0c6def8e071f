/*
 * Gson-read pair of page and type strings; either value may be null.
 */
package com.torteria.appFeatureFlagData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureVersionDto(
    @SerializedName("page")
    val page: String?,
    @SerializedName("type")
    val type: String?
)
