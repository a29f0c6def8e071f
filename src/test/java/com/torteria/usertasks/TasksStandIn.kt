package com.torteria.usertasks

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.deeplink.DeepLink
import app.di4.ClientModuleKt
import app.di4.PreferencesModuleKt
import app.info.AppInfo
import app.usertasks2.UserTasksRepositoryImpl
import com.torteria.backoffice.utils.TokenStore
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.hiring.session.SessionStoreImpl
import com.torteria.hiring_landing.HiringMainActivity
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import com.torteria.mobster.usertasks.api.UsertasksApi
import com.torteria.navigation.navigateToDeepLink
import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.db.UserTaskDatabase
import dagger.hilt.EntryPoints
import hiringconfig.EndpointUrlImpl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The backend stand-in with Anna (id e1) logged in, and the app's clients and user-task store for her. */
class TasksStandIn(seed: String) {
    val context: Context = RuntimeEnvironment.getApplication()
    val backend: BackendStandIn = BackendStandIn.start(0)
        .seed("""{"users": [{"login": "anna", "password": "pw", "id": "e1", "name": "Anna Berg"}]}""")
        .seed(seed).useAsBackend()
    private val token = MobsterApi(ApiClient()).getAccessToken("password", "app", "s", "anna", "pw", null, null, null).accessToken
    val http: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
    val retrofit = ClientModuleKt.createRetrofit(http, EndpointUrlImpl())
    val session = SessionStoreImpl(
        PreferencesModuleKt.createUserStore(PreferencesModuleKt.createAppPreferences(context)),
        PreferencesModuleKt.createSettingsStore(context.getSharedPreferences("secure", Context.MODE_PRIVATE)),
        object : AppInfo {
            override fun getAppId() = "240"
            override fun getAppType() = SRAppType.HIRING
            override fun getAppName() = "Hiring"
        },
    ).apply {
        setUser(SRUser.UserInfo("ACTIVE", "Berg", "", "x1", true, "Anna", "e1", "anna", "Torteria", listOf(), "t1"))
    }
    val database: UserTaskDatabase = Room.inMemoryDatabaseBuilder(context, UserTaskDatabase::class.java).build()
    val repository = UserTasksRepository(UserTasksRepositoryImpl(UsertasksApi(apiClient())), database, session)

    fun apiClient(): ApiClient = ApiClient().setHttpClient(http)

    /** The stand-in's stored task with this id. */
    fun task(id: String) = backend.collection("tasks").map { it.asJsonObject }.single { it["id"].asString == id }

    fun stop() {
        database.close()
        backend.stop()
    }

    companion object {
        init {
            if (System.getProperty("native.key") == null) System.setProperty("native.key", "test-key")
        }

        /** Runs the main looper (and its clock) until [value] gives something, as the app's screens wait for it. */
        fun <T : Any> awaitMain(value: () -> T?): T {
            val deadline = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < deadline) {
                value()?.let { return it }
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
            return value() ?: throw AssertionError("nothing came within 30 s")
        }
    }
}

/**
 * Runs the app's startup initializers as Android does through its manifest's provider (Robolectric creates manifest providers
 * only on demand); as in a new process, over a new AppInitializer (Robolectric keeps statics from test to test).
 */
fun startUpTheApp() {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torteria.backoffice.androidx-startup")
}

/** Logs the running app in, through its own session store, as a user of the stand-in that [useAsBackend] set. */
fun logInTheApp(login: String = "anna", password: String = "pw", userId: String = "e1") {
    val token = MobsterApi(ApiClient()).getAccessToken("password", "app", "s", login, password, null, null, null)
    EntryPoints.get(RuntimeEnvironment.getApplication(), TokenStore.SessionAccess::class.java).sessionStore().apply {
        setAuthToken(SRAuthToken(token.accessToken, token.refreshToken.orEmpty(), "bearer", 3600, System.currentTimeMillis()))
        setUser(SRUser.UserInfo("ACTIVE", "Berg", "", "x1", true, "Anna", userId, login, "Torteria", listOf(), "t1"))
    }
}

/** Starts the app and its launcher as Android does (a new user lands on the login flow), then logs in; gives the launcher's navigation host. */
fun startTheApp(userId: String = "e1"): NavHostFragment {
    startUpTheApp()
    val main = Robolectric.buildActivity(HiringMainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    val host = main.supportFragmentManager.findFragmentById(app.deeplink.R.id.nav_host_fragment) as NavHostFragment
    TasksStandIn.awaitMain { host.navController.currentDestination }
    logInTheApp(userId = userId)
    return host
}

/** Follows [link] in the navigation host of the started app, as the app's screens do; gives the screen shown. */
inline fun <reified T : Fragment> openInTheApp(link: DeepLink, userId: String = "e1"): T {
    val host = startTheApp(userId)
    host.navController.navigateToDeepLink(link)
    return shownIn(host)
}

inline fun <reified T : Fragment> shownIn(host: NavHostFragment): T =
    TasksStandIn.awaitMain { (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.isResumed } }
