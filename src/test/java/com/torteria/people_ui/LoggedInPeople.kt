package com.torteria.people_ui

import android.content.Context
import android.os.Looper
import app.di4.ClientModuleKt
import app.di4.PreferencesModuleKt
import app.evnoro.EvnoRoProvider
import app.evnoro.HiringPeopleRepositoryFactory
import app.info.AppInfo
import com.torteria.core_data.authenticator.AuthHeaderInterceptor
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.di.DatabaseModule
import com.torteria.hiring.session.SessionStoreImpl
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import hiringconfig.EndpointUrlImpl
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** A user logged in to the backend stand-in, with the app's client, hiring database and people repositories. */
class LoggedInPeople(seed: String) {

    init {
        if (System.getProperty("native.key") == null) System.setProperty("native.key", "test-key")
    }

    val backend: BackendStandIn = BackendStandIn.start(0).seed("""{"users": [{"login": "anna", "password": "pw"}]}""").seed(seed).useAsBackend()
    private val context = RuntimeEnvironment.getApplication()
    val appInfo = object : AppInfo {
        override fun getAppId() = "app"
        override fun getAppType() = SRAppType.HIRING
        override fun getAppName() = "Hiring"
    }
    val session = SessionStoreImpl(
        PreferencesModuleKt.createUserStore(PreferencesModuleKt.createAppPreferences(context)),
        PreferencesModuleKt.createSettingsStore(context.getSharedPreferences("secure", Context.MODE_PRIVATE)),
        appInfo,
    )
    val db = DatabaseModule().provideDatabase(context, emptySet(), emptySet())
    val retrofit = ClientModuleKt.createRetrofit(
        OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(session)).build(), EndpointUrlImpl())
    private val api = EvnoRoProvider().provideEvnoRo(retrofit)
    val people by lazy { HiringPeopleRepositoryFactory().createPeopleRepository(api, db, session) }
    val filters by lazy { HiringPeopleRepositoryFactory().createPeopleFiltersRepository(api, db, session) }

    init {
        val token = MobsterApi(ApiClient()).getAccessToken("password", "app", "s3", "anna", "pw", null, null, null)
        session.setAuthToken(SRAuthToken(token.accessToken, token.refreshToken, "Bearer", 3600, System.currentTimeMillis()))
        session.setUser(SRUser.UserInfo("ACTIVE", "Berg", "", "t1", true, "Anna", "u1", "anna@x", "Acme", listOf("ADMIN"), "t1"))
    }

    fun close() {
        db.close()
        backend.stop()
    }
}

/** Runs the main looper until [value] gives non-null (the view models post their states there). */
fun <T> await(value: () -> T?): T {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
