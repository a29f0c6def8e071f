package com.torteria.jobs_ui.list.filter;

// Marker parameter type for a JobsFiltersActivityArgs constructor.
public abstract class JobsFiltersActivityModule {
}
