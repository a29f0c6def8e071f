/*
 * Tests CandidateFiltersOptionViewModel and CandidateFiltersViewModel together over one
 * LoggedInPeople store. The store is seeded with a stage filter of three options, one of which has
 * a count of 0. The first test loads filters through the filters view model, toggles and applies
 * options through the option view model, and then reads the stored choice back through the filters
 * view model. The second test opens the option view model without loading the filters first. Both
 * view models are built directly, with their arguments in a SavedStateHandle.
 */
package com.torteria.people_ui.dashboard.list.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torteria.people_ui.LoggedInPeople
import com.torteria.hiring.ui.dashboard.awaitMain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing filter options: the option screen toggles and applies, the filters screen then shows the choice. */
@RunWith(RobolectricTestRunner::class)
class CandidateFiltersOptionViewModelTest {

    /**
     * A new store is created for each test and closed in close(). OFFER has count 0 and should not
     * be shown.
     */
    private val people = LoggedInPeople(
        """{"candidateFilters": [{"key": "stage", "title": "Stage", "filterType": "filterMultiSelectWithFetchDetails", "apiQueryParam": "stage",
            "values": [{"key": "NEW", "title": "New", "count": 3, "mandatoryRequestValues": {}},
                       {"key": "HIRED", "title": "Hired", "count": 2, "mandatoryRequestValues": {}},
                       {"key": "OFFER", "title": "Offer", "count": 0, "mandatoryRequestValues": {}}]}]}"""
    )

    @After
    fun close() = people.close()

    @Test
    fun theAppliedChoiceIsStoredAndShownOnTheFiltersScreen() {
        // filtersToShow holds a JSON array of filter keys, here only stage.
        val filters = CandidateFiltersViewModel(people.filters, SavedStateHandle(mapOf("filtersToShow" to "[\"stage\"]")))
        filters.getCandidateFilters()
        val options = CandidateFiltersOptionViewModel(people.filters, SavedStateHandle(mapOf("filterKey" to "stage")))
        // Casts the current state, so calling it before OptionsWithSelection arrives throws.
        val shown = { (options.filterOptions.value as CandidateFilterUiState.OptionsWithSelection).filterOptions }
        // an option no candidate has is left out
        assertEquals(listOf("NEW", "HIRED"), awaitMain { shown().map { it.key }.takeIf { it.isNotEmpty() } })

        // Passing every shown option selects both of them. The next call passes only NEW and
        // toggles it off again, which leaves HIRED as the sole selection.
        options.selectCandidateFilterOption(shown())
        options.selectCandidateFilterOption(shown().filter { it.key == "NEW" })
        awaitMain { shown().filter { it.selected }.takeIf { it.map { o -> o.key } == listOf("HIRED") } }
        var applied = false
        // The first event is collected on the view model's scope before applySelection runs, so
        // the event cannot be missed.
        options.viewModelScope.launch { options.events.first(); applied = true }
        options.applySelection()
        awaitMain { applied.takeIf { it } }
        // A reset after applying leaves HIRED selected, because it returns to the applied choice
        // instead of clearing it.
        options.resetSelection()
        assertEquals(listOf(true), shown().filter { it.key == "HIRED" }.map { it.selected })

        // The filters view model now reads the stored choice for its single filter.
        val stage = runBlocking { filters.observeCandidateFilters().first() }.single()
        assertEquals(listOf("HIRED"), stage.value.filter { it.selected }.map { it.key })
    }

    @Test
    fun aFilterNotStoredYetIsFetchedAndShown() {
        val options = CandidateFiltersOptionViewModel(people.filters, SavedStateHandle(mapOf("filterKey" to "stage")))
        val shown = { (options.filterOptions.value as CandidateFilterUiState.OptionsWithSelection).filterOptions }
        assertEquals(listOf("NEW", "HIRED"), awaitMain { shown().map { it.key }.takeIf { it.isNotEmpty() } })
    }
}
