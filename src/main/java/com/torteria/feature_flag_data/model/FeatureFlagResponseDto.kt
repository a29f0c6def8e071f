/*
 * Gson target for the feature list response; features stays null when the JSON omits it or sends
 * null.
 */
package com.torteria.feature_flag_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureFlagResponseDto(
    @SerializedName("features")
    val features: List<String>?
)
