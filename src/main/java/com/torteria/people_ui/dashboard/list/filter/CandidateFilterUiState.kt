package com.torteria.people_ui.dashboard.list.filter

sealed class CandidateFilterUiState {
    /**
     * Without arguments, the defaults give a blank title and no options.
     */
    data class OptionsWithSelection<T>(
        val candidateFilterTitle: String = "",
        val filterOptions: List<T> = emptyList(),
    ) : CandidateFilterUiState()
}
