/*
 * Holds what the jobs filter screen shows: nothing yet, or a title with its filter options.
 */
package com.torteria.jobs_ui.list.filter

import com.torteria.jobs_domain.list.filter.JobsFilterOption

sealed class JobsFiltersState {
    object Empty : JobsFiltersState()
    class Loaded(
        val jobsFilterTitle: String,
        val jobOptions: List<JobsFilterOption>
    ) : JobsFiltersState()
}
