/*
 * Tests how CandidatePagerViewModel restores its position from one shared SavedStateHandle, which
 * holds three candidate infos as JSON and a starting id. opensAt builds a fresh view model on that
 * handle, collects its Loaded state, waits for the given position and checks the full list of
 * three. The test opens at position 1 and saves position 2, and a second view model built on the
 * same handle then opens at 2.
 */
package com.torteria.people_ui.details.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.peopleDomain.model.CandidateInfo
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pager over a list's candidates opens at the chosen one and comes back where it was swiped to. */
@RunWith(RobolectricTestRunner::class)
class CandidatePagerViewModelTest {

    private val infos = (1..3).map {
        CandidateInfo.CandidateInfoBuilder().withApplicationUUID("a$it").withCandidateUUID("c$it").withName("Ann $it").build()
    }
    /**
     * With this starting id the first view model opens at index 1, the a2 entry.
     */
    private val handle = SavedStateHandle(mapOf("candidateInfoList" to Gson().toJson(infos), "startingCandidateId" to "A2"))

    private fun opensAt(position: Int): CandidatePagerViewModel {
        val viewModel = CandidatePagerViewModel(handle)
        var loaded: PagerState.Loaded? = null
        viewModel.viewModelScope.launch { viewModel.candidateInfoRequestFlow.collect { loaded = it as PagerState.Loaded } }
        // getCandidateInfoList is called on every poll until a Loaded state with the expected
        // position arrives.
        awaitMain { viewModel.getCandidateInfoList(); loaded?.takeIf { it.position == position } }
        assertEquals(listOf("a1", "a2", "a3"), loaded!!.candidateInfos.map { it.applicationUUID })
        return viewModel
    }

    @Test
    fun opensAtTheChosenCandidateAndComesBackToTheSwipedOne() {
        // Saving position 2 writes it into the shared handle, and the next view model reads it
        // from there.
        opensAt(1).saveViewPagerPosition(2)
        opensAt(2)
    }
}
