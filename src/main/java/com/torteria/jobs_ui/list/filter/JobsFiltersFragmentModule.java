package com.torteria.jobs_ui.list.filter;

// Marker parameter type for a JobsFiltersFragmentArgs constructor.
public abstract class JobsFiltersFragmentModule {
}
