/*
 * Checks that the candidates-in-job view model loads, through the real people repository, only the
 * candidates of one job at one hiring state. The view model's events are collected into a list of
 * first names before the load is triggered. The test then compares those names and the view
 * model's kept candidates with the seed.
 */
package com.torteria.people_ui.dashboard.list.candidates

import androidx.lifecycle.viewModelScope
import api.CandidatesApi
import com.torteria.people_ui.LoggedInPeople
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.people_ui.dashboard.list.people.PeopleListViewModelTest.Companion.legacyCandidate
import com.torteria.peopleData.repository.HiringPeopleRepositoryImpl
import com.torteria.peopleDomain.model.hiring.HiringState
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The candidates of one job at one hiring state. */
@RunWith(RobolectricTestRunner::class)
class CandidatesInJobListViewModelTest {

    /**
     * Four candidates cover every case: j1 at NEW (1 and 4), j1 at OFFER (2) and j2 at NEW (3).
     */
    private val people = LoggedInPeople(
        """{"legacyCandidates": [${legacyCandidate(1, "j1", "NEW")}, ${legacyCandidate(2, "j1", "OFFER")},
            ${legacyCandidate(3, "j2", "NEW")}, ${legacyCandidate(4, "j1", "NEW")}]}"""
    )

    @After
    fun close() = people.close()

    @Test
    fun showsTheJobsCandidatesAtTheState() {
        // The repository is built directly from the retrofit API rather than through the factory
        // in LoggedInPeople.
        val viewModel = CandidatesInJobListViewModel(HiringPeopleRepositoryImpl(evnoRo = people.retrofit.create(CandidatesApi::class.java),
            hiringDatabase = people.db, srUserSession = people.session))
        var shown: List<String>? = null
        // Every item in the emitted list is cast to CandidateItem, so a different item type would
        // throw inside the collector.
        viewModel.viewModelScope.launch { viewModel.events.collect { list -> shown = list.map { (it as CandidateItem).firstName } } }
        viewModel.loadCandidates(jobUuid = "j1", hiringState = HiringState.NEW)
        // awaitMain waits until the first emission sets shown, and the expected names keep the
        // seed order, 1 then 4.
        assertEquals(listOf("Ann1", "Ann4"), awaitMain { shown })
        // The view model also keeps the loaded items, and their application ids match the same two
        // candidates.
        assertEquals(listOf("a1", "a4"), viewModel.candidates.map { it.applicationUUID })
    }
}
