/*
 * Tests the first PeopleListViewModel, built over CandidateUseCaseImpl and
 * HiringPeopleRepositoryImpl, on a LoggedInPeople backend that holds 25 legacy candidates. Every
 * eventFlow emission is recorded in states, and shown waits until the latest one is a Success of a
 * given size. One test loads 20 candidates and then pages to 25; the other expires the access
 * tokens and waits for navigateBackFlow.
 */
package com.torteria.people_ui.dashboard.list.people

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.CandidatesApi
import com.torteria.people_ui.LoggedInPeople
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.peopleData.repository.HiringPeopleRepositoryImpl
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import com.torteria.peopleDomain.usecase.CandidateUseCaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first candidate list: pages through the next_page link; a refused session sends the screen back. */
@RunWith(RobolectricTestRunner::class)
class PeopleListViewModelTest {

    /**
     * Candidates 1 to 25, all on job j1 and in state NEW.
     */
    private val people = LoggedInPeople("""{"legacyCandidates": [${(1..25).joinToString(",") { legacyCandidate(it, "j1", "NEW") }}]}""")
    /**
     * Built as part of each test instance, so every test gets its own view model over its own
     * store.
     */
    private val viewModel = PeopleListViewModel(
        CandidateUseCaseImpl(HiringPeopleRepositoryImpl(evnoRo = people.retrofit.create(CandidatesApi::class.java),
            hiringDatabase = people.db, srUserSession = people.session)),
        SavedStateHandle(),
    )
    private val states = mutableListOf<PeopleState>()

    @After
    fun close() = people.close()

    /**
     * Returns the first names once the latest state is a Success with exactly size items; a list
     * of any other size keeps it waiting.
     */
    private fun shown(size: Int) = awaitMain {
        (states.lastOrNull() as? PeopleState.Success)?.peopleList?.takeIf { it.size == size }?.map { (it as CandidateItem).firstName }
    }

    @Test
    fun theNextPageFollowsTheLinkAndAddsToTheFirst() {
        // Collection starts before the load, so the first Success is recorded.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { states += it } }
        viewModel.getPeopleList()
        // The first page holds 20 of the 25 candidates.
        assertEquals("Ann1", shown(20).first())
        // The next page adds the remaining 5 to the first 20, so the list ends with candidate 25.
        viewModel.getPeopleListNextPage()
        assertEquals("Ann25", shown(25).last())
        assertEquals(25, viewModel.candidateCount.value)
    }

    @Test
    fun aRefusedSessionSendsTheScreenBack() {
        // The tokens are expired before the first request, so the very first load is refused.
        people.backend.expireAccessTokens()
        var back = false
        viewModel.viewModelScope.launch { viewModel.navigateBackFlow.first(); back = true }
        viewModel.getPeopleList()
        awaitMain { back.takeIf { it } }
    }

    companion object {
        /**
         * The number i sets the ids c$i, p$i and a$i and the first name; job and state are given
         * by the caller.
         */
        fun legacyCandidate(i: Int, job: String, state: String) =
            """{"uuid": "c$i", "first_name": "Ann$i", "last_name": "Lee", "email_address": "", "avatar_url": "", "current_position": {},
                "_links": {"next_page": {}}, "applications": [{"id": "p$i", "uuid": "a$i", "hiring_state": "$state", "pending_rejection": false,
                "job": {"xid": "$job", "name": "Baker"}, "_links": {"next_page": {}}}]}"""
    }
}
