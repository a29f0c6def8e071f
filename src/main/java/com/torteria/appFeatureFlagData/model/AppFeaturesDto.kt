package com.torteria.appFeatureFlagData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field and list element is nullable, so consumers must handle missing entries.
 */
@Keep
data class AppFeaturesDto(
    @c_2("allFeatures")
    val allFeatures: List<String?>?,
    @c_2("enabledFeatures")
    val enabledFeatures: List<String?>?,
    @c_2("featureVersions")
    val featureVersions: List<FeatureVersionDto?>?
)
