package com.torteria.people_ui.dashboard.list.peoplev2

sealed class PeopleListState {

    /**
     * pageLabel is nullable, so a fetched list may arrive without one.
     */
    data class ListFetchSuccess(
        val peopleList: List<Any>,
        val pageLabel: String?
    ) : PeopleListState()

    data class CandidatesFilterFetchSuccess(
        val candidatesFilters: List<Any>
    ) : PeopleListState()
}
