/*
 * Accepts a feature flag name only when the string set stored under the key from
 * FeatureSetKeyProvider contains it. If no set is stored, every flag is rejected.
 */
package app.featureflags

import app.feature.FeatureSetKeyProvider
import app.feature.StringValidator
import app.prefs.PreferenceStore

class SrFeatureFlagChecker(private val srPreferences: PreferenceStore, featureFlagConstants: FeatureSetKeyProvider) : StringValidator {

    private val pref = featureFlagConstants

    override fun accepts(featureFlag: String): Boolean {
        val set = srPreferences.getStringSet(pref.getPreferencesKey())

        return set != null && set.contains(featureFlag)
    }
}
