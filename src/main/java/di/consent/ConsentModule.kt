/*
 * Provides the consent layer: ConsentManagerImpl as ConsentRepository, and a CmpManager created
 * after the shared CMPConfig and CmpUIConfig are filled in. Before creation it logs whether the
 * stored check-API response is empty, and it rewrites that preference if it holds a non-string.
 * Neither provider is scoped, so each injection runs its method again.
 */
package di.consent

import android.content.Context
import android.preference.PreferenceManager
import app.consent.ConsentRepository
import app.info.AppInfo
import app.logging.Logger
import com.torteria.consent.consentData.manager.ConsentManagerImpl
import com.torteria.core_domain.app.SRAppType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import logging.AppLogger
import net.norrorel.sdk.CmpManager
import net.norrorel.sdk.consentlayer.model.CMPConfig
import net.norrorel.sdk.consentlayer.model.CmpUIConfig
import net.norrorel.sdk.consentlayer.model.CmpUIStrategy

@Module
@InstallIn(
    SingletonComponent::class
)
class ConsentModule {

    companion object

    @Provides
    fun bindConsentManager(consentManagerImpl: ConsentManagerImpl): ConsentRepository =
        consentManagerImpl

    @Provides
    fun provideCmpManager(
        @ApplicationContext context: Context,
        srAppInformation: AppInfo
    ): CmpManager {
        // This when is an expression with no else branch, so it must cover every SRAppType. Adding
        // a type stops compilation here until that type gets a name.
        val cmpAppName: String = when (srAppInformation.appType) {
            SRAppType.HIRING -> "Hiring"
            SRAppType.RECRUITING -> "Field Recruiting"
        }

        // Fills the shared CMPConfig.INSTANCE, which is then passed to createInstance. The
        // language is the default locale's code when this runs, for example "en".
        CMPConfig.INSTANCE.also {
            it.id = "YOUR_CMP_ID"
            it.serverDomain = "delivery.norrorel.net"
            it.appName = cmpAppName
            it.language = Locale.getDefault().language
        }
        CmpUIConfig.also {
            it.uiStrategy = CmpUIStrategy.ACTIVITY
        }
        logCheckApiResponse(context)
        return CmpManager.createInstance(
            context,
            CMPConfig.INSTANCE,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Logs only whether the stored response is empty. getString falls back to "", so a missing key
     * also gives "true". With tag "CMP" the line reads "CMP: CHECK API RESPONSE IS: true".
     */
    private fun logCheckApiResponse(ctx: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        try {
            val checkAPIResponse = prefs.getString("CMP_CHECKAPI_RESPONSE", "")
            val message =
                "CHECK API RESPONSE IS: " + (checkAPIResponse?.let { it.isEmpty() })
            val tag = Logger.tag
            if (Logger.isEnabled) {
                AppLogger.log(null, (tag?.let { "$it:" } ?: "") + " " + message)
            }
        } catch (e: ClassCastException) {
            // An older version stored this key as a boolean; rewrite it as a string
            val prefFlag = prefs.getBoolean("CMP_CHECKAPI_RESPONSE", false)
            // The value is removed and then rewritten in two commits. Afterwards getString finds
            // "true" or "false", so later calls take the try path.
            prefs.edit()
                .remove("CMP_CHECKAPI_RESPONSE")
                .apply()
            prefs.edit()
                .putString("CMP_CHECKAPI_RESPONSE", prefFlag.toString())
                .apply()
        }
    }
}
