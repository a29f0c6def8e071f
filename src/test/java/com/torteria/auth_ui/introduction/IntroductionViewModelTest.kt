/*
 * Checks that asking the introduction view model for the new login experience emits exactly one
 * OpenUrl event, whose URL is the backend's /sso/authorize path with client_id=app.
 */
package com.torteria.auth_ui.introduction

import com.torteria.auth_ui.LoginBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertTrue
import com.torteria.hiring.ui.dashboard.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class IntroductionViewModelTest {

    private val login = LoginBackend(LoginBackend.user("""["password"]"""))

    @After
    fun tearDown() = login.stop()

    @Test
    fun newLoginOpensTheAuthorizationUrlOfTheClient() {
        val viewModel = IntroductionViewModel(login.loginRepository, login.appType)
        val events = mutableListOf<IntroductionNavigationEvent>()
        // The collector is started on Dispatchers.Main.immediate before the call, so an event
        // emitted at once is recorded and not missed. idleMainUntil then runs the main looper
        // until the list fills.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigationEvents.collect { events += it } }
        viewModel.navigateToNewLoginExperience()
        assertTrue(idleMainUntil { events.isNotEmpty() })
        assertEquals(login.backend.url() + "/sso/authorize?client_id=app", (events.single() as IntroductionNavigationEvent.OpenUrl).url)
    }
}
