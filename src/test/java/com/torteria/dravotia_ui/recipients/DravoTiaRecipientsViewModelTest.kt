/*
 * Checks that loading a direct message's recipients produces a Loaded state with every recipient
 * except the current user. DravoTiaStandIn serves a one-story feed whose publisher has two
 * recipients. The view model is built over standIn.stories after loadFeed, and the recipients flow
 * is collected into state before loadRecipients is called.
 */
package com.torteria.dravotia_ui.recipients

import androidx.lifecycle.viewModelScope
import app.detail.holder.RecipientEntry
import com.torteria.dravotia_ui.DravoTiaStandIn
import com.torteria.dravotia_ui.DravoTiaStandIn.Companion.story
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.torteria.hiring.ui.dashboard.idleMainUntil
import org.junit.Assert.assertTrue

/** The recipients sheet's rows of a direct message: every recipient but the current user. */
@RunWith(RobolectricTestRunner::class)
class DravoTiaRecipientsViewModelTest {

    private val standIn = DravoTiaStandIn("""{"stories": [${story("s1", 10, extra = """, "publisher": {"messageId": "m1", "visibility": "DIRECT",
        "recipients": [{"identifier": "e1", "label": "Ann Lee"}, {"identifier": "e3", "label": "Cy"}]}""")}]}""")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun directMessageListsTheOtherRecipients() {
        standIn.loadFeed()
        val viewModel = DravoTiaRecipientsViewModel(standIn.stories)
        var state: RecipientsState? = null
        viewModel.viewModelScope.launch { viewModel.getRecipientsFlow().collect { state = it } }

        viewModel.loadRecipients("s1")
        assertTrue(idleMainUntil { state != null })
        // Of Ann Lee (e1) and Cy (e3), only Cy is expected to remain; the cast fails the test if
        // the state is not Loaded.
        assertEquals(listOf("Cy"), (state as RecipientsState.Loaded).items.map { (it as RecipientEntry).recipient.label })
    }
}
