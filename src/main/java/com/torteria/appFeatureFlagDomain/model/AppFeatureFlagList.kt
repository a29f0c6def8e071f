/*
 * Remote flag state: enabled feature names, and version names looked up by lowercased feature
 * name.
 */
package com.torteria.appFeatureFlagDomain.model

import androidx.annotation.Keep

@Keep
data class AppFeatureFlagList(
    val allFeatures: List<String> = emptyList(),
    val enabledFeatures: List<String> = emptyList(),
    val featureVersions: Map<String, String> = emptyMap()
)
