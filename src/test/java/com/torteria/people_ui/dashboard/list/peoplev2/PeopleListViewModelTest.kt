/*
 * Tests the v2 PeopleListViewModel over a LoggedInPeople backend seeded by SEED. SEED holds 25
 * candidates (even ones HIRED, odd ones NEW), a stage filter with NEW 13, HIRED 12 and OFFER 0,
 * and the CandidateFilter V1 flags. viewModel() loads the feature flags into a fresh preferences
 * file before building the view model, and it records every candidatesState emission. shown waits
 * for a ListFetchSuccess with a given page label and size. Paging and search go through
 * applySearch, while filter selection goes through the people.filters store, which the tests also
 * change directly.
 */
package com.torteria.people_ui.dashboard.list.peoplev2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.people_ui.LoggedInPeople
import com.torteria.hiring.ui.dashboard.awaitMain
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import featureflags3.FeatureFlagApi
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/** The v2 candidate list against the stand-in: pages, search, filter chips and their reset. */
@RunWith(RobolectricTestRunner::class)
class PeopleListViewModelTest {

    /**
     * A new store is created for each test and closed in close().
     */
    private val people = LoggedInPeople(SEED)
    private val states = mutableListOf<PeopleListState>()

    @After
    fun close() = people.close()

    private fun viewModel(): PeopleListViewModel {
        // The temp file is created and then deleted, so DataStore starts with no file and every
        // view model begins with fresh flags.
        val flags = AppFeatureFlagRepositoryImpl(people.retrofit.create(FeatureFlagApi::class.java), people.appInfo,
            PreferenceDataStoreFactory.create { File.createTempFile("flags", ".preferences_pb").apply { delete() } })
        // The flags are loaded before the view model is built, so it reads them already filled in.
        runBlocking { flags.load() }
        return PeopleListViewModel(people.people, people.filters, SavedStateHandle(), AppFeatureFlag(flags)).also { vm ->
            vm.viewModelScope.launch { vm.candidatesState.collect { states += it } }
        }
    }

    /**
     * In these tests pageLabel equals the total matching count, while size counts the loaded
     * items. For example, label "25" appears with 20 items loaded and later with all 25.
     */
    private fun shown(label: String, size: Int) = awaitMain {
        states.filterIsInstance<PeopleListState.ListFetchSuccess>()
            .lastOrNull { it.pageLabel == label && it.peopleList.size == size }
            ?.peopleList?.map { (it as CandidateItem).firstName }
    }

    @Test
    fun pagesFollowEachOtherAndASearchStartsAgain() {
        val viewModel = viewModel()
        // The first call loads page one (20 candidates) and also emits the filters.
        viewModel.applySearch()
        assertEquals("Ann1", shown("25", 20).first())
        assertTrue(states.any { it is PeopleListState.CandidatesFilterFetchSuccess })

        // Calling again with no arguments loads the next page, which makes 25 in all.
        viewModel.applySearch()
        assertEquals("Ann25", shown("25", 25).last())
        assertEquals(25, viewModel.candidateCount.value)

        // A query restarts from page one; "ann7" matches only candidate 7 in the seed.
        viewModel.applySearch(query = "ann7")
        assertEquals(listOf("Ann7"), shown("1", 1))
    }

    @Test
    fun resettingTheFiltersClearsTheSelectionAndShowsEveryone() {
        val viewModel = viewModel()
        viewModel.applySearch()
        shown("25", 20)
        // Selects HIRED in the stored stage filter directly, bypassing the view model.
        runBlocking { people.filters.updateItems("stage", listOf("HIRED")) }
        // refreshFilters makes the view model read the stored selection. The 12 even-numbered
        // candidates are the HIRED ones.
        viewModel.applySearch(refreshFilters = true)
        // Each first name loses its prefix to give its number, for example "Ann12" gives 12, which
        // must be even.
        assertTrue(shown("12", 12).all { it!!.removePrefix("Ann").toInt() % 2 == 0 })

        // resetFilter receives the filters as they are currently stored, with HIRED selected.
        viewModel.resetFilter(runBlocking { (people.filters.observeFlag(false).first() as ApiResult.Success).data })
        shown("25", 20)
        // After the reset, the single stage filter has no option selected.
        val options = runBlocking { (people.filters.observeFlag(false).first() as ApiResult.Success).data }.single().value
        assertTrue(options.none { it.selected })
    }

    companion object {
        /**
         * Candidate i is HIRED when i is even and NEW when it is odd, which gives 12 and 13 and
         * matches the option counts.
         */
        private val CANDIDATES = (1..25).joinToString(",") {
            """{"id": "c$it", "shownApplicationId": "a$it", "stage": "${if (it % 2 == 0) "HIRED" else "NEW"}", "badges": [],
                "profile": {"firstName": "Ann$it", "lastName": "Lee"},
                "applications": [{"uuid": "a$it", "activityLabel": "", "jobTitle": "Baker", "rating": 4, "status": {"statusLabel": "New", "statusKeyForImage": "NEW"}}]}"""
        }
        private fun option(key: String, count: Int) =
            """{"key": "$key", "title": "$key", "count": $count, "isSelected": false, "mandatoryRequestValues": {}}"""

        val SEED = """{"candidates": [$CANDIDATES],
            "candidateFilters": [{"key": "stage", "title": "Stage", "filterType": "filterMultiSelectWithFetchDetails", "apiQueryParam": "stage",
                "values": [${option("NEW", 13)}, ${option("HIRED", 12)}, ${option("OFFER", 0)}]}],
            "featureFlags": {"enabledFeatures": ["CandidateFilter"], "featureVersions": [{"page": "CandidateFilter", "type": "CandidateFilterV1"}]}}"""
    }
}
