package com.torteria.jobs_ui.list.filter;

/**
 * getValue2() must return an object implementing this, or the cast in inject() fails.
 */
public interface JobsFiltersFragmentInjector {
  /**
   * Injects the dependencies of {@code jobsFiltersFragment}.
   */
  void inject(JobsFiltersFragment jobsFiltersFragment);
}
