package com.torteria.appFeatureFlagDomain.usecase

import app.datasource.AsyncDataSource
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * use case to check whether a feature is available for use or not
 * AppFeatureFlag.kt, checks whether the value of the specific feature provided by the feature flagging system
 * is for version, it needs to have the specific version matching for it to be available
 * else only checks availability
 * */
class AppFeatureFlag @Inject constructor(private val featureFlagRepository: AsyncDataSource) {

    fun isFeatureAvailable(appFeature: AppFeature): Flow<Boolean> {
        return featureFlagRepository.observe().map { appFeatureFlagList: AppFeatureFlagList ->
            return@map if (isFeatureEnabled(appFeature, appFeatureFlagList)) {
                // A versioned entry also needs its version to match. With DashboardCandidateList
                // enabled and version "CandidateListV1", only DASHBOARD_CANDIDATE_LIST_V1 is
                // available.
                appFeature.featureType?.let {
                    isVersionMatching(appFeature, appFeatureFlagList)
                } ?: true
            } else {
                false
            }
        }
    }

    private fun isFeatureEnabled(feature: AppFeature, appFeatureFlagList: AppFeatureFlagList): Boolean {
        // Exact, case-sensitive match, unlike the version lookup below.
        val enabledFeature = appFeatureFlagList.enabledFeatures.find { it == feature.feature }
        return enabledFeature?.let {
            true
        } ?: false
    }

    private fun isVersionMatching(feature: AppFeature, appFeatureFlagList: AppFeatureFlagList): Boolean {
        // "DashboardCandidateList" is looked up as "dashboardcandidatelist". Locale.ROOT keeps the
        // lowercasing the same on every device locale.
        val featureFlagValue = feature.feature.lowercase(Locale.ROOT)
        if (!appFeatureFlagList.featureVersions.containsKey(featureFlagValue)) return false
        // The version value is compared ignoring case.
        if (appFeatureFlagList.featureVersions[featureFlagValue].equals(feature.featureType, ignoreCase = true)) {
            return true
        }
        return false
    }
}
