/*
 * Holds the two successful results a people list can receive: a fetched list of candidate entries
 * with an optional page label, or a fetched list of candidate filters.
 */
package com.torteria.people_ui.dashboard.list.peoplev2

import app.core.defaults.CandidateListEntry
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter

sealed class PeopleListState {

    data class ListFetchSuccess(
        val peopleList: List<CandidateListEntry>,
        val pageLabel: String?
    ) : PeopleListState()

    data class CandidatesFilterFetchSuccess(
        val candidatesFilters: List<CandidateFilter>
    ) : PeopleListState()
}
