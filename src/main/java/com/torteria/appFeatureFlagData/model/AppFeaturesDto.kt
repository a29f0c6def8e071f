/*
 * Gson reads these JSON lists of feature names and version entries; every list and element may be
 * null.
 */
package com.torteria.appFeatureFlagData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppFeaturesDto(
    @SerializedName("allFeatures")
    val allFeatures: List<String?>?,
    @SerializedName("enabledFeatures")
    val enabledFeatures: List<String?>?,
    @SerializedName("featureVersions")
    val featureVersions: List<FeatureVersionDto?>?
)
