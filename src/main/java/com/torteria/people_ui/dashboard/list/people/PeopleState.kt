/*
 * Models a people list load as one of four states: loading, idle, a loaded list of candidate
 * entries, or an error with optional code and message.
 */
package com.torteria.people_ui.dashboard.list.people

import app.core.defaults.CandidateListEntry

sealed class PeopleState {

    object Loading : PeopleState()

    object Idle : PeopleState()

    data class Success(
        val peopleList: List<CandidateListEntry>,
    ) : PeopleState()

    data class Error(
        val code: Int?,
        val message: String?,
    ) : PeopleState()
}
