/*
 * Builds the consent stack by hand: a cmp manager from ConsentModule, a cache store on the app
 * preferences, and an AppFeatureFlag source with UserConsentSDK enabled, combined in
 * ConsentManagerImpl and ConsentManagerUi. One test accepts the prompt dialog and checks that
 * consent is recorded and valid. The other writes the consent timestamp directly to probe the
 * validity window.
 */
package com.torteria.consent.consentUi

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import app.datasource.AsyncDataSource
import app.di4.PreferencesModuleKt
import app.info.AppInfo
import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.consent.consentData.manager.ConsentManagerImpl
import com.torteria.consent.consentDomain.model.ConsentAttribute
import com.torteria.core_domain.app.SRAppType
import di.consent.ConsentModule
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import result.ApiResult
import com.torteria.hiring.ui.dashboard.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class ConsentManagerUiTest {

    /**
     * Declared first because the preferences and the cmp manager are both built from this activity
     * when the fields initialize in order.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val preferences = PreferencesModuleKt.createCacheStore(PreferencesModuleKt.createAppPreferences(activity))
    /**
     * The flag source always reports UserConsentSDK as enabled, and its load succeeds without any
     * network call.
     */
    private val flags = AppFeatureFlag(object : AsyncDataSource {
        override fun observe() = flowOf(AppFeatureFlagList(enabledFeatures = listOf("UserConsentSDK")))
        override suspend fun load() = ApiResult.Success(Unit)
    })
    private val cmp = ConsentModule().provideCmpManager(activity, object : AppInfo {
        override fun getAppId() = "hiring"
        override fun getAppType() = SRAppType.HIRING
        override fun getAppName() = "Hiring"
    })
    private val consent = ConsentManagerImpl(cmp, preferences, flags)
    private val consentUi = ConsentManagerUi(cmp, consent, flags)

    @Test
    fun acceptingThePromptRecordsAConsentThatHolds() = runBlocking {
        // Nothing is stored yet, so consent does not hold before the prompt.
        assertFalse(consent.hasValidConsentForAllAttributes())
        // The prompt is accepted by clicking the positive button of the latest AlertDialog it
        // showed.
        consentUi.openConsentPrompt(activity, retainPreviousState = true)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The timestamp key is written asynchronously, so the test waits for it before asking the
        // manager.
        assertTrue(idleMainUntil { preferences.getLong("key_time_consent_given_or_revoked") != null })
        assertTrue(consent.hasValidConsentForAllAttributes())
        assertTrue(consent.hasValidConsent(ConsentAttribute.ANALYTICS))
    }

    @Test
    fun consentExpiresAfter182Days() = runBlocking {
        // Milliseconds per day: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        // A timestamp 181 days old lies inside the 182-day window, so consent still holds.
        preferences.putLong("key_time_consent_given_or_revoked", System.currentTimeMillis() - 181 * day)
        assertTrue(consent.hasValidConsentForAllAttributes())
        // At 183 days the timestamp falls outside the window, so the same check now fails.
        preferences.putLong("key_time_consent_given_or_revoked", System.currentTimeMillis() - 183 * day)
        assertFalse(consent.hasValidConsentForAllAttributes())
    }
}
