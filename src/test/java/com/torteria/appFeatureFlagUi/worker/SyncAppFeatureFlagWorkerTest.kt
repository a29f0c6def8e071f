package com.torteria.appFeatureFlagUi.worker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN
import android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.work.impl.WorkManagerImpl
import app.di.providers.FeatureFlagModule
import app.info.AppInfo
import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.model.AuthToken
import com.torteria.backoffice.utils.TokenStore
import com.torteria.core_domain.app.SRAppType
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import featureflags3.FeatureFlagApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The flag sync as the app schedules it: WorkManager as BackOffice configures it builds the worker with the app's
 * factory and graph, the worker fetches the signed-in user's flags, and the screens' flag checks see them.
 */
@RunWith(RobolectricTestRunner::class)
class SyncAppFeatureFlagWorkerTest {
    companion object {
        private lateinit var user: StandInUser

        /** Before the application is created, so the app's client points at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("native.key", "test-key")
            user = StandInUser(
                """{"featureFlags": {"allFeatures": ["DashboardCandidateList", "EventTracking"],
                    "enabledFeatures": ["DashboardCandidateList"],
                    "featureVersions": [{"page": "DashboardCandidateList", "type": "CandidateListV2"}]}}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun tearDown() = user.stop()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val appInfo = object : AppInfo {
        override fun getAppId() = "240"
        override fun getAppType() = SRAppType.HIRING
        override fun getAppName() = "Hiring"
    }
    private val repository = AppFeatureFlagRepositoryImpl(
        user.retrofit.create(FeatureFlagApi::class.java), appInfo, FeatureFlagModule.provideAppFeatureFlagsDataStore(context)
    )

    @Test
    fun syncedFlagsReachTheScreensChecks() {
        // WorkManager keeps its instance in statics, where an earlier test's app in this JVM leaves its own: this app's
        // is set up from BackOffice's configuration (its worker factory), as at a fresh process start.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, (context as BackOffice).workManagerConfiguration))
        val tokens = MobsterApi(ApiClient()).getAccessToken("password", "app", "s", "anna", "pw", null, null, null)
        TokenStore.saveToken(AuthToken(tokens.accessToken, tokens.tokenType, tokens.expiresIn, tokens.refreshToken))
        val flags = AppFeatureFlag(repository)
        runBlocking { FeatureFlagModule.provideAppFeatureFlagsDataStore(context).edit { it.clear() } } // the store outlives an earlier test's app
        assertFalse(available(flags, AppFeature.DASHBOARD_CANDIDATE_LIST_V2))
        SyncAppFeatureFlagWorker.enqueueOneTime(context)

        val deadline = System.currentTimeMillis() + 30_000
        while (!available(flags, AppFeature.DASHBOARD_CANDIDATE_LIST_V2) && System.currentTimeMillis() < deadline) {
            connectNetwork()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(available(flags, AppFeature.DASHBOARD_CANDIDATE_LIST_V2))
        assertFalse(available(flags, AppFeature.DASHBOARD_CANDIDATE_LIST_V1))
        assertFalse(available(flags, AppFeature.EVENT_TRACKING))
    }

    private fun available(flags: AppFeatureFlag, feature: AppFeature) = runBlocking { flags.isFeatureAvailable(feature).first() }

    /** Tells WorkManager's network callbacks that the device is online, as Android would. */
    private fun connectNetwork() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_RESTRICTED, NET_CAPABILITY_TRUSTED, NET_CAPABILITY_NOT_VPN)
            .forEach { shadowOf(online).addCapability(it) }
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
    }
}
