/*
 * Sends an analytics event through AnalyticsHub.trackEvent and reads what the backend stored in
 * its trackedEvents collection. One StandInUser, seeded with the jobs-clicked key, serves the
 * whole class. Each test first signs in, then loads feature flags, then answers the app's consent
 * prompt and syncs the event keys. The flags must load before the prompt, because the consent
 * manager reads them. send() counts how many entries the backend gained over 1.5 s of main-looper
 * time, so one test can check the flag, consent and once-a-second rules.
 */
package com.torteria.analyticsUi

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import analytics.AnalyticsTracker
import app.di.providers.FeatureFlagModule
import app.di4.PreferencesModuleKt
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.BackOffice
import com.torteria.consent.consentData.manager.ConsentManagerImpl
import com.torteria.consent.consentUi.ConsentManagerUi
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.idleMainUntil
import dagger.hilt.EntryPoints
import di.consent.ConsentModule
import featureflags3.FeatureFlagApi
import hiringconfig.AppInfoImpl
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** An event sent through the app's tracker (AnalyticsHub), for a signed-in user who gave analytics consent, with the key synced and EventTracking on. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsHubTest {
    companion object {
        /**
         * Set by startBackend and shared by every test in the class, so the backend's collections
         * keep what earlier tests sent.
         */
        private lateinit var user: StandInUser

        /** Before the application is created, so the app's client is built against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser("""{"trackingEvents": [{"eventName": "Jobs clicked", "eventCategory": "dashboard", "eventKey": "mo_to_mb_user_clicked_jobs"}]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as BackOffice
    private val sent = user.backend.collection("trackedEvents")
    private lateinit var flags: AppFeatureFlagRepositoryImpl

    /** Signs in, stores the flags the backend gives, gives consent in the app's prompt, syncs the event keys. */
    private fun signedInWithConsent(enabledFeatures: String) {
        user.signInTheApp()
        // Assigned before answerConsentPrompt, which reads `flags`; calling that prompt earlier
        // would hit an unset lateinit.
        flags = AppFeatureFlagRepositoryImpl(user.retrofit.create(FeatureFlagApi::class.java), AppInfoImpl(), FeatureFlagModule.provideAppFeatureFlagsDataStore(app))
        loadFlags(enabledFeatures)
        answerConsentPrompt(DialogInterface.BUTTON_POSITIVE)
        // Runs the key sync directly and waits for it, so the event key is stored before anything
        // is sent. The cast to AnalyticsTracker gives access to synchronizeAnalyticsKeys.
        runBlocking { (EntryPoints.get(app, AnalyticsComponent::class.java).tracker as AnalyticsTracker).synchronizeAnalyticsKeys() }
    }

    /** Opens the app's consent prompt and answers it with [button], as the user would. */
    private fun answerConsentPrompt(button: Int) {
        // A plain, fully set-up activity that hosts the consent dialog.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preferences = PreferencesModuleKt.createCacheStore(PreferencesModuleKt.createAppPreferences(app))
        val cmp = ConsentModule().provideCmpManager(app, AppInfoImpl())
        val consent = ConsentManagerImpl(cmp, preferences, AppFeatureFlag(flags))
        // Remembered so the wait below passes only when this answer writes a new timestamp. Either
        // button writes one.
        val before = preferences.getLong("key_time_consent_given_or_revoked")
        runBlocking { ConsentManagerUi(cmp, consent, AppFeatureFlag(flags)).openConsentPrompt(activity, retainPreviousState = true) }
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Runs the main looper until the stored consent time differs from the value read before
        // the click.
        assertTrue(idleMainUntil { preferences.getLong("key_time_consent_given_or_revoked").let { it != null && it != before } })
    }

    private fun loadFlags(enabledFeatures: String) {
        // Both features always exist; only those in enabledFeatures are on. For example,
        // ["UserConsentSDK"] leaves EventTracking off.
        user.backend.seed("""{"featureFlags": {"allFeatures": ["EventTracking", "UserConsentSDK"], "enabledFeatures": $enabledFeatures, "featureVersions": []}}""")
        runBlocking { flags.load() }
    }

    /** Sends the jobs-clicked event [times] times through the hub, runs the app for 1.5 s; the number of events the backend received. */
    private fun send(params: Map<String, String>, times: Int = 1): Int {
        // Counts the change rather than the total, because the collection keeps events from
        // earlier calls and tests.
        val before = sent.size()
        repeat(times) { AnalyticsHub.trackEvent(AnalyticsEvent.USER_CLICKED_JOBS, params) }
        val end = System.currentTimeMillis() + 1500
        // Keeps running the main looper until 1.5 s of real time has passed, so sends made in the
        // background can arrive.
        idleMainUntil { System.currentTimeMillis() > end }
        return sent.size() - before
    }

    @Test
    fun anEventReachesTheBackendOnceASecondWithTheAppsProperties() {
        signedInWithConsent("""["EventTracking", "UserConsentSDK"]""")
        // Two identical calls within the window reach the backend once: 2 tracked, 1 received.
        assertEquals(1, send(mapOf("screen" to "dashboard"), times = 2))

        // The newest entry is the event sent just now.
        val event = sent[sent.size() - 1].asJsonObject
        val attributes = event.getAsJsonObject("attributes")
        assertEquals("mo_to_mb_user_clicked_jobs", event["eventKey"].asString)
        assertEquals("u1", event["authorId"].asString)
        assertEquals("t1", event["tenantId"].asString)
        assertEquals("hiring", attributes["application"].asString)
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, attributes["appVersionName"]?.asString)
        assertEquals("dashboard", attributes["screen"].asString)
        // Passes only if the id parses as a UUID; otherwise fromString throws and the test fails.
        UUID.fromString(attributes["deviceUniqueId"].asString)
        // once the second has passed, the same event goes again
        assertEquals(1, send(mapOf("screen" to "dashboard")))
    }

    @Test
    fun nothingIsSentWithTheFlagOffOrWithoutConsent() {
        signedInWithConsent("""["UserConsentSDK"]""")
        // With EventTracking off, 0 events arrive even though consent was given.
        assertEquals(0, send(mapOf("screen" to "flag off")))
        loadFlags("""["EventTracking", "UserConsentSDK"]""")
        // EventTracking is now on, but the user refuses consent, so still nothing is sent.
        answerConsentPrompt(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, send(mapOf("screen" to "no consent")))
    }
}
