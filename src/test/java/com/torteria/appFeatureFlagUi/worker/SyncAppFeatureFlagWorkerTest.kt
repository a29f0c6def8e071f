package com.torteria.appFeatureFlagUi.worker

import androidx.datastore.preferences.core.edit
import androidx.work.impl.WorkManagerImpl
import app.di.providers.FeatureFlagModule
import app.info.AppInfo
import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.BackOffice
import com.torteria.core_domain.app.SRAppType
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.hiring.ui.dashboard.connectTheNetwork
import com.torteria.hiring.ui.dashboard.idleMainUntil
import featureflags3.FeatureFlagApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The flag sync as the app schedules it, built by BackOffice's worker factory: the worker fetches the flags, and the screens' flag checks see them. */
@RunWith(RobolectricTestRunner::class)
class SyncAppFeatureFlagWorkerTest {
    companion object {
        private lateinit var user: StandInUser

        /** Before the application is created, so the app's client is built against the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            user = StandInUser(
                """{"featureFlags": {"allFeatures": ["DashboardCandidateList", "EventTracking"],
                    "enabledFeatures": ["DashboardCandidateList"],
                    "featureVersions": [{"page": "DashboardCandidateList", "type": "CandidateListV2"}]}}"""
            )
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = user.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as BackOffice
    private val previous = WorkManagerImpl.getInstance()

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(previous)

    @Test
    fun syncedFlagsReachTheScreensChecks() {
        user.signInTheApp()
        // WorkManager as this process's BackOffice configures it, with the app's worker factory (an earlier test's may linger in the JVM)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))

        val appInfo = object : AppInfo {
            override fun getAppId() = "240"
            override fun getAppType() = SRAppType.HIRING
            override fun getAppName() = "Hiring"
        }
        val repository = AppFeatureFlagRepositoryImpl(user.retrofit.create(FeatureFlagApi::class.java), appInfo, FeatureFlagModule.provideAppFeatureFlagsDataStore(app))
        val flags = AppFeatureFlag(repository)
        runBlocking { FeatureFlagModule.provideAppFeatureFlagsDataStore(app).edit { it.clear() } } // the store outlives an earlier test's app
        assertFalse(available(flags, AppFeature.DASHBOARD_CANDIDATE_LIST_V2))
        SyncAppFeatureFlagWorker.enqueueOneTime(app)
        assertTrue(idleMainUntil {
            connectTheNetwork()
            available(flags, AppFeature.DASHBOARD_CANDIDATE_LIST_V2)
        })
        assertFalse(available(flags, AppFeature.DASHBOARD_CANDIDATE_LIST_V1))
        assertFalse(available(flags, AppFeature.EVENT_TRACKING))
    }

    private fun available(flags: AppFeatureFlag, feature: AppFeature) = runBlocking { flags.isFeatureAvailable(feature).first() }
}
