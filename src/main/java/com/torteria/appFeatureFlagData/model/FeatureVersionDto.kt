package com.torteria.appFeatureFlagData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable and must be checked before use.
 */
@Keep
data class FeatureVersionDto(
    @c_2("page")
    val page: String?,
    @c_2("type")
    val type: String?
)
