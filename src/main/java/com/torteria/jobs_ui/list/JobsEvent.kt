package com.torteria.jobs_ui.list

import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.model.JobsItem

/**
 * What the jobs list screen is told to show: a loaded page of jobs, or the loaded filters.
 */
sealed class JobsEvent {
    data class ShowJobs(val jobsItem: JobsItem) : JobsEvent()
    data class ShowFilters(val filters: List<JobsFilter>) : JobsEvent()
}
