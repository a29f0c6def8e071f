package com.torteria.jobs_ui.list.filter;

/**
 * The object returned by getValue2() must implement this, or inject() throws ClassCastException.
 */
public interface JobsFiltersActivityInjector {
  /**
   * Injects the dependencies of {@code jobsFiltersActivity}.
   */
  void inject(JobsFiltersActivity jobsFiltersActivity);
}
