/*
 * Converts a nullable feature-flag DTO to the domain list: a null DTO gives null, and null lists
 * or entries become empty or are dropped.
 */
package app.featureflag

import com.torteria.appFeatureFlagData.model.AppFeaturesDto
import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList

fun AppFeaturesDto?.toFeatureFlagList(): AppFeatureFlagList? {
    if (this == null) return null

    val allFeatures = this.allFeatures?.filterNotNull() ?: emptyList()
    val enabledFeatures = this.enabledFeatures?.filterNotNull() ?: emptyList()

    val featureVersionsMap = this.featureVersions
        ?.filterNotNull()
        ?.filter { it.page != null && it.type != null }
        ?.associate {
            // Keys and values are lowercased, so "Home" and "home" collide and the later entry
            // wins.
            it.page!!.lowercase() to it.type!!.lowercase()
        } ?: emptyMap()

    return AppFeatureFlagList(
        allFeatures = allFeatures,
        enabledFeatures = enabledFeatures,
        featureVersions = featureVersionsMap
    )
}
