/*
 * Checks which first navigation event HiringMainViewModel sends, depending on the session, a saved
 * approvalId, and whether the launch came from history or an app link. Every route call builds a
 * new view model over the same session store and cache store, collects its events, runs the main
 * looper and expects exactly one event. Only those two stores outlast a view model, so the later
 * tests use them to check two things: an approval opened once is not opened again, and one that
 * came before login is kept until after it.
 */
package com.torteria.hiring_landing

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di4.PreferencesModuleKt
import app.info.AppInfo
import com.torteria.core_domain.app.SRAppType
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.hiring.session.SessionStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HiringMainViewModelTest {

    /**
     * This init block comes before the property initializers below, and they run in declaration
     * order, so the property is set before the session store is built.
     */
    init {
        System.setProperty("native.key", "test-key")
    }

    private val context = RuntimeEnvironment.getApplication()
    private val session = SessionStoreImpl(
        PreferencesModuleKt.createUserStore(PreferencesModuleKt.createAppPreferences(context)),
        PreferencesModuleKt.createSettingsStore(context.getSharedPreferences("secure", Context.MODE_PRIVATE)),
        object : AppInfo {
            override fun getAppId() = "hiring"
            override fun getAppType() = SRAppType.HIRING
            override fun getAppName() = "Hiring"
        },
    )
    private val preferences = PreferencesModuleKt.createCacheStore(PreferencesModuleKt.createDefaultPreferences(context))

    /**
     * The approvalId goes into the SavedStateHandle, and null stands for no approval. The
     * collector starts on Main.immediate, so it is already collecting when the destination is
     * determined. single() fails on zero events or on more than one, so every test also checks
     * that exactly one event was sent.
     */
    private fun route(approvalId: String?, fromHistory: Boolean, appLink: Boolean): NavigationEvent {
        val viewModel = HiringMainViewModel(session, SavedStateHandle(mapOf("approvalId" to approvalId)), preferences)
        val events = mutableListOf<NavigationEvent>()
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.events.collect { events += it } }
        viewModel.determineNavigationDestination(fromHistory, appLink)
        shadowOf(Looper.getMainLooper()).idle()
        return events.single()
    }

    private fun signIn() {
        // Together, a token and an ACTIVE user make the view model treat the session as signed in.
        // signedInUserGoesToTheDashboard relies on this.
        session.setAuthToken(SRAuthToken("access", "refresh", "bearer", 3600, 0))
        session.setUser(SRUser.UserInfo("ACTIVE", "Berg", "", "x1", true, "Anna", "e1", "anna@example.com", "Torteria", emptyList(), "t1"))
    }

    @Test
    fun userWithoutSessionGoesToLogin() {
        assertEquals(NavigationEvent.Unauthenticated, route(null, fromHistory = false, appLink = false))
    }

    @Test
    fun signedInUserGoesToTheDashboard() {
        signIn()
        assertEquals(NavigationEvent.Authenticated, route(null, fromHistory = false, appLink = false))
    }

    @Test
    fun appLinkOpensTheApprovalOnceAndNotAgainFromHistory() {
        signIn()
        assertEquals(NavigationEvent.NavigateToApprovalDetails("a1"), route("a1", fromHistory = false, appLink = true))
        // The same approval reached again from history gives the plain dashboard event.
        assertEquals(NavigationEvent.Authenticated, route("a1", fromHistory = true, appLink = true))
    }

    @Test
    fun anOpenedApprovalIsNotReopenedByALaterAppLinkWithoutOne() {
        signIn()
        assertEquals(NavigationEvent.NavigateToApprovalDetails("a1"), route("a1", fromHistory = false, appLink = true))
        // A later app link with no approvalId does not reopen a1.
        assertEquals(NavigationEvent.Authenticated, route(null, fromHistory = false, appLink = true))
    }

    @Test
    fun appLinkBeforeLoginIsKeptForAfterTheLogin() {
        // While signed out, the app link gives the login event. The a1 is still kept, because the
        // second route call gets it back even though its own approvalId is null.
        assertEquals(NavigationEvent.Unauthenticated, route("a1", fromHistory = false, appLink = true))
        signIn()
        assertEquals(NavigationEvent.NavigateToApprovalDetails("a1"), route(null, fromHistory = false, appLink = true))
    }
}
