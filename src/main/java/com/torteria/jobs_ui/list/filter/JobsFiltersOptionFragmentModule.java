package com.torteria.jobs_ui.list.filter;

// Marker parameter type for a NavigateToJobsFiltersOptionsFragment constructor.
public abstract class JobsFiltersOptionFragmentModule {
}
