package com.torteria.hiring.ui.dashboard

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import app.deeplink.DeepLink
import app.dravotia.res.ViewIds
import app.di.providers.FeatureFlagModule
import app.di4.ClientModuleKt
import app.session.SessionStore
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.torteria.backoffice.R
import com.torteria.backoffice.utils.TokenStore
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.hiring.ui.dashboard.ui.home.HiringHomeFragment
import com.torteria.hiring_landing.HiringMainActivity
import com.torteria.navigation.navigateToDeepLink
import dagger.hilt.EntryPoints
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import hiringconfig.EndpointUrlImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stubs.backend.BackendStandIn

/**
 * The backend stand-in with one logged-in user, and the app's Retrofit sending that user's token. Made before the
 * application is created (a test class's @BeforeClass), the app's clients are built against the stand-in.
 */
class StandInUser(seed: String = "{}", user: String = """{"login": "anna", "password": "pw"}""") {
    init {
        System.setProperty("native.key", "test-key")
    }

    val backend: BackendStandIn = BackendStandIn.start(0)
        .seed("""{"clients": [{"id": "app", "secret": "s"}], "users": [$user]}""")
        .seed(seed)
        .useAsBackend()

    /** The stand-in's id of this user, which the app's session carries. */
    private val userId = JsonParser.parseString(user).asJsonObject["id"]?.asString ?: "u1"

    private val tokens = MobsterApi(ApiClient()).getAccessToken("password", "app", "s", "anna", "pw", null, null, null)
    val token: String = tokens.accessToken

    val http: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        .build()
    val retrofit: Retrofit = ClientModuleKt.createRetrofit(http, EndpointUrlImpl())

    /** Starts the app as Android would at process start (see [startUpTheApp]) and signs this user in to the app's own session. */
    fun signInTheApp(): SessionStore {
        startUpTheApp()
        return signInTheSession()
    }

    /** Starts the app and its launcher as Android does (a new user lands on the login flow), then signs in; gives the launcher's navigation host. */
    fun startTheApp(): NavHostFragment {
        startUpTheApp()
        val host = launchTheApp()
        awaitMain { host.navController.currentDestination }
        signInTheSession()
        return host
    }

    /** Follows [link] in the navigation host of the started app, as the app's screens do; gives the screen shown. */
    inline fun <reified T : Fragment> openInTheApp(link: DeepLink): T {
        val host = startTheApp()
        host.navController.navigateToDeepLink(link)
        return shownIn(host)
    }

    /** Starts the app signed in and opens the dashboard's activity tab; gives the launcher's host and the feed. */
    fun openTheFeed(): Pair<NavHostFragment, RecyclerView> {
        signInTheApp()
        val main = launchTheApp()
        return main to theFeedIn(main)
    }

    /** Signs this user in to the app's own session as the login screen leaves it: tokens and profile. */
    private fun signInTheSession(): SessionStore {
        val session = EntryPoints.get(RuntimeEnvironment.getApplication(), TokenStore.SessionAccess::class.java).sessionStore()
        session.setAuthToken(SRAuthToken(token, tokens.refreshToken, tokens.tokenType, tokens.expiresIn.toLong(), System.currentTimeMillis()))
        session.setUser(SRUser.UserInfo("ACTIVE", "Lee", "", "ext-1", true, "Anna", userId, "anna@x", "Acme", emptyList(), "t1"))
        return session
    }

    fun stop() = backend.stop()
}

/** The application whose process the feature flags' store was last made for. */
private var flagsStoreApp: Any? = null

/**
 * Creates the manifest's content providers (androidx.startup's initializers, Firebase with the google-services values of
 * res/values/google_services.xml) as Android does at process start; Robolectric creates them only on demand. Each test's
 * application is a new process: its initializers run afresh over a new AppInitializer (Robolectric keeps statics from test
 * to test), not only the first test's.
 */
@Suppress("UNCHECKED_CAST")
fun startUpTheApp() {
    System.setProperty("native.key", "test-key")
    val app = RuntimeEnvironment.getApplication()
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // and its own feature flags' store (FeatureFlagModule's, one a process): an earlier test's may hang mid-edit on that app's main looper
    if (flagsStoreApp !== app) {
        flagsStoreApp = app
        FeatureFlagModule::class.java.getDeclaredField("appFeatureFlagsDataStore\$delegate").apply { isAccessible = true }.get(null)
            .let { store -> store.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(store, null) }
    }
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
}

/** Starts the app's launcher activity as Android does; gives its controller. */
fun startTheLauncher(): ActivityController<HiringMainActivity> =
    Robolectric.buildActivity(HiringMainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()

/** The navigation host of the app's main activity [main]. */
fun hostIn(main: HiringMainActivity) = main.supportFragmentManager.findFragmentById(app.deeplink.R.id.nav_host_fragment) as NavHostFragment

/** Starts the app's launcher activity as Android does; gives its navigation host. */
fun launchTheApp(): NavHostFragment = hostIn(startTheLauncher().get())

/** Opens the activity tab of the dashboard that the launcher's [main] host shows; gives the feed. */
fun theFeedIn(main: NavHostFragment): RecyclerView {
    val dashboard = awaitMain { (main.childFragmentManager.primaryNavigationFragment as? DashboardFragment)?.takeIf { it.isResumed } }
    val tabs = dashboard.childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard) as NavHostFragment
    val home = awaitMain { tabs.childFragmentManager.primaryNavigationFragment as? HiringHomeFragment }
    val tabLayout = home.requireView().findViewById<TabLayout>(R.id.tl_home)!!
    tabLayout.getTabAt(tabLayout.tabCount - 1)!!.select()
    return awaitMain { home.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(ViewIds.rv_hire_loop) } }
}

/** Tells WorkManager's network callbacks that the device is online, as Android would. */
fun connectTheNetwork() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val online = ShadowNetworkCapabilities.newInstance()
    listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
        NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN).forEach { shadowOf(online).addCapability(it) }
    shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
}

/** The screen that [host] shows, once it is resumed. */
inline fun <reified T : Fragment> shownIn(host: NavHostFragment): T =
    awaitMain { (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.isResumed } }

/** The first fragment of [type] under [fm], its child fragments' managers included (one whose children are not there yet is passed). */
fun <T : Fragment> findFragment(fm: FragmentManager, type: Class<T>): T? =
    fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else runCatching { findFragment(it.childFragmentManager, type) }.getOrNull() }

inline fun <reified T : Fragment> findFragment(fm: FragmentManager): T? = findFragment(fm, T::class.java)

/** The first toolbar in [view]'s tree (an activity's action bar: its window's decor view). */
fun toolbarIn(view: View): Toolbar? =
    view as? Toolbar ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toolbarIn(g.getChildAt(it)) } }

/**
 * Gives [view]'s window what Android gives the window of a resumed activity and Robolectric leaves out: shown and
 * focused. An AutoCompleteTextView opens its suggestions only in such a window.
 */
fun showTheWindowOf(view: View) {
    view.viewRootImpl.dispatchAppVisibility(true)
    Shadow.extract<ShadowViewRootImpl>(view.viewRootImpl).callWindowFocusChanged(true)
    idleMainUntil { view.hasWindowFocus() && view.windowVisibility == View.VISIBLE }
}

/** Taps row [row] of the suggestions [field] shows, once it shows them, as a finger on its dropdown list does. */
fun tapSuggestion(field: AutoCompleteTextView, row: Int = 0) {
    val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
    val list = awaitMain { popup.listView?.takeIf { field.isPopupShowing && it.count > row } }
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row))
}

/** The first list in [view]'s tree. */
fun listIn(view: View?): RecyclerView? = when (view) {
    is RecyclerView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
    else -> null
}

/** The texts of the text views in [view]'s tree. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper, its clock moving on (debounces, delays; the app's coroutines and WorkManager post there), until [done] holds, for at most 30 s. */
fun idleMainUntil(done: () -> Boolean): Boolean = idleMainFor { true.takeIf { done() } } != null

/** Runs the main looper as [idleMainUntil] does until [value] gives something; gives it. */
fun <T : Any> awaitMain(value: () -> T?): T = idleMainFor(value) ?: throw AssertionError("nothing came within 30 s")

private fun <T : Any> idleMainFor(value: () -> T?): T? {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        value()?.let { return it }
        if (System.currentTimeMillis() > deadline) return null
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}
