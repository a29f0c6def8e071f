package com.torteria.jobs_ui.list.filter

/**
 * Empty carries no data, while Loaded pairs a filter title with its options.
 */
sealed class JobsFiltersState {
    object Empty : JobsFiltersState()
    class Loaded(
        val jobsFilterTitle: String,
        val jobOptions: List<JobFilterOption>
    ) : JobsFiltersState()
}
