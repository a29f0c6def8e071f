/*
 * Builds PublisherMessageComposerViewModel directly with the real note and autocomplete
 * repositories over StandInUser's retrofit. It collects the events and drives the main looper by
 * hand. Visibility starts PRIVATE, becomes OPEN once an application token is added and DIRECT once
 * an employee token follows. Publishing must then store one story with that visibility and the
 * text unchanged.
 */
package com.torteria.publisherUi

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.autocomplete.network.AutocompleteApi
import autocomplete.cursor.AutocompleteCursors
import com.torteria.autocompleteData.repository.AutocompleteRepositoryImpl
import com.torteria.autocompleteDomain.model.EmployeeAutocomplete
import com.torteria.autocompleteUi.hints.ApplicationAutocompleteElement
import com.torteria.autocompleteDomain.model.ApplicationAutocomplete
import com.torteria.autocompleteUi.hints.EmployeeAutocompleteElement
import com.torteria.hiring.ui.dashboard.StandInUser
import com.torteria.publisherData.repository.AddNoteRepositoryImpl
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import publisher.PublisherApi
import visibility.VisibilityOptions
import visibility.VisibilityOptionsProvider

/** The publisher's view model: mentions and tags set the visibility, and the note is published to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PublisherMessageComposerViewModelTest {

    private val user = StandInUser()

    @After
    fun tearDown() = user.stop()

    @Test
    fun tokensChooseTheVisibilityAndTheNoteIsPublished() {
        val autocomplete = AutocompleteRepositoryImpl(user.retrofit.create(AutocompleteApi::class.java))
        val viewModel = PublisherMessageComposerViewModel(
            SavedStateHandle(), AddNoteRepositoryImpl(user.retrofit.create(PublisherApi::class.java)),
            autocomplete, AutocompleteCursors(autocomplete), VisibilityOptionsProvider(),
        )
        val events = mutableListOf<PublisherViewState>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        // Work the view model dispatches to the main thread runs only when this idles
        // Robolectric's main looper, so every step below is followed by a call.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // Lets the initial visibility settle before it is read.
        idle()
        assertEquals(VisibilityOptions.PRIVATE, viewModel.visibilityOptions.value)

        viewModel.addToken(ApplicationAutocompleteElement(ApplicationAutocomplete("u1", "Bo", "Lee")))
        idle()
        // An application token alone moves the visibility from PRIVATE to OPEN.
        assertEquals(VisibilityOptions.OPEN, viewModel.visibilityOptions.value)
        val anna = EmployeeAutocompleteElement(EmployeeAutocomplete("e2", firstName = "Anna"))
        viewModel.addToken(anna)
        idle()
        // The application token is still present, yet adding an employee token gives DIRECT.
        assertEquals(VisibilityOptions.DIRECT, viewModel.visibilityOptions.value)

        viewModel.publishNewMessage("Call #Bo Lee back")
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds, idling every 10 ms, until a VisibilityOptionsShown event
        // arrives; on timeout the loop just ends, and single() below fails if no story was stored.
        while (events.none { it is PublisherViewState.VisibilityOptionsShown } && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        val story = user.backend.collection("stories").single().asJsonObject
        assertEquals("DIRECT", story["publisher"].asJsonObject["visibility"].asString)
        assertEquals("Call #Bo Lee back", story["text"].asString)
    }
}
