/*
 * Chooses the preferences key string for the feature set from the app type in the injected
 * AppInfo.
 */
package app.feature

import app.info.AppInfo
import javax.inject.Inject
import com.torteria.core_domain.app.SRAppType

class FeatureSetKeyProvider @Inject constructor(
    private val appInformation: AppInfo
) {
    /**
     * HIRING apps get the key "features"; every other app type gets "prefs_key_feature_set".
     */
    fun getPreferencesKey(): String = if (appInformation.appType == SRAppType.HIRING) KEY_PREFS_FEATURE_SET_LEGACY else KEY_PREFS_FEATURE_SET

    companion object {
        private const val KEY_PREFS_FEATURE_SET = "prefs_key_feature_set"
        private const val KEY_PREFS_FEATURE_SET_LEGACY = "features"
    }
}
