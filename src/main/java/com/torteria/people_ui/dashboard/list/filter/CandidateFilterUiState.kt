/*
 * Sealed UI state whose one variant carries a filter title and an option list, both defaulting to
 * empty.
 */
package com.torteria.people_ui.dashboard.list.filter

import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilterOption

sealed class CandidateFilterUiState {
    data class OptionsWithSelection(
        val candidateFilterTitle: String = "",
        val filterOptions: List<CandidateFilterOption> = emptyList(),
    ) : CandidateFilterUiState()
}
