package com.torteria.feature_flag_data.model

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Kept from shrinking. features may be null; the repository reads null as an empty list.
 */
@Keep
data class FeatureFlagResponseDto(
    @JsonKey("features")
    val features: List<String>?
)
